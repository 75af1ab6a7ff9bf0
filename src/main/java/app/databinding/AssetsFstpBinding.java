/*
 * Binds one AssetsFSTPData record onto eight text views of a row layout built from eighteen mapped
 * views. Setting the record or invalidating sets dirty bits in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later copies and clears those bits and reads the record's
 * getters once. It substitutes "NA" for a null text field and "0" for a null village count, then
 * writes each view through TextViewBindingAdapter.setText. The constructor ends with
 * invalidateAll, so the first pass runs even before any record is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

public class AssetsFstpBinding extends AssetsFstpItemBinding {
    /**
     * No included layouts are mapped, so every slot is filled from views inside this layout's own
     * root.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids map to slots 9 through 17. Slots 1 to 8 are the tagged text views and slot 0 is
     * the root, which is why mapBindings is asked for 18 slots.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 9);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row1, 10);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row2, 11);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row3, 12);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row4, 13);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row5, 14);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row6, 15);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row7, 16);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row8, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view tree once and fills an 18-slot array, which the private
     * constructor then unpacks by index.
     */
    public AssetsFstpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private AssetsFstpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the heading and eight
        // row containers come first, then the eight text views. Changing a layout id or the slot
        // count without updating these indices casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the eight text views carried tags only so mapBindings could find them, and
        // those tags are cleared once the references are held.
        this.rootLayout.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.valueText6.setTag(null);
        this.valueText7.setTag(null);
        this.valueText8.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setAssetsFstp and executeBindings, so it is written under the
        // instance lock. Assigning 0x2 instead of OR-ing it replaces the initial all-ones value
        // with the single bit that forces every view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidate call until executeBindings takes the flags and zeroes
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 6 is the only one accepted. Any other id changes nothing and returns false;
        // a value of another type under id 6 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setAssetsFstp((AssetsFSTPData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsFstp(@Nullable AssetsFSTPData AssetsFstp) {
        // The field is written outside the lock and bit 0x1 marks it for the next pass.
        // requestRebind then schedules executeBindings to pick up the change.
        this.mAssetsFstp = AssetsFstp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsFSTPData assetsFstp = mAssetsFstp;
        java.lang.String assetsFstpTypeOfTreatmentFacility = null;
        java.lang.String assetsFstpCategory = null;
        java.lang.Integer assetsFstpId = null;
        java.lang.String assetsFstpNameOfFacility = null;
        java.lang.String assetsFstpDistrictName = null;
        java.lang.String assetsFstpGp = null;
        java.lang.String assetsFstpBlockName = null;
        java.lang.Integer assetsFstpNoOfVillagesTagged = null;
        boolean assetsFstpTypeOfTreatmentFacilityNull = false;
        boolean assetsFstpCategoryNull = false;
        boolean assetsFstpNameOfFacilityNull = false;
        boolean assetsFstpGpNull = false;
        boolean assetsFstpBlockNameNull = false;
        boolean assetsFstpNoOfVillagesTaggedNull = false;
        java.lang.String stringValueOfAssetsFstpId = null;
        java.lang.String stringValueOfAssetsFstpDistrictName = null;

        // 0x3 covers both a new record (0x1) and a full invalidate (0x2); with neither set, the
        // pass leaves every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips every getter, so all eight locals stay null. The views then
                // show "NA" for the text fields and "0" for the village count, while id and
                // district show the text null, since "" + null yields "null".
                if (assetsFstp != null) {
                    // read assetsFstp.typeOfTreatmentFacility
                    assetsFstpTypeOfTreatmentFacility = assetsFstp.getTypeOfTreatmentFacility();
                    // read assetsFstp.category
                    assetsFstpCategory = assetsFstp.getCategory();
                    // read assetsFstp.id
                    assetsFstpId = assetsFstp.getId();
                    // read assetsFstp.nameOfFacility
                    assetsFstpNameOfFacility = assetsFstp.getNameOfFacility();
                    // read assetsFstp.districtName
                    assetsFstpDistrictName = assetsFstp.getDistrictName();
                    // read assetsFstp.gp
                    assetsFstpGp = assetsFstp.getGp();
                    // read assetsFstp.blockName
                    assetsFstpBlockName = assetsFstp.getBlockName();
                    // read assetsFstp.noOfVillagesTagged
                    assetsFstpNoOfVillagesTagged = assetsFstp.getNoOfVillagesTagged();
                }


            assetsFstpTypeOfTreatmentFacilityNull = (assetsFstpTypeOfTreatmentFacility == null);
            assetsFstpCategoryNull = (assetsFstpCategory == null);
            // read ("" + assetsFstp.id)
            stringValueOfAssetsFstpId = "" + assetsFstpId;
            assetsFstpNameOfFacilityNull = (assetsFstpNameOfFacility == null);
            // read ("" + assetsFstp.districtName)
            stringValueOfAssetsFstpDistrictName = "" + assetsFstpDistrictName;
            assetsFstpGpNull = (assetsFstpGp == null);
            assetsFstpBlockNameNull = (assetsFstpBlockName == null);
            assetsFstpNoOfVillagesTaggedNull = (assetsFstpNoOfVillagesTagged == null);
            // Each pair of bits records which branch a field took, as listed in the flag mapping:
            // a null block name adds 0x8, a present one 0x4. These bits live only in the local
            // copy, and of them only 0x10 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpTypeOfTreatmentFacilityNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpCategoryNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpNameOfFacilityNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpGpNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpBlockNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (assetsFstpNoOfVillagesTaggedNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String assetsFstpNoOfVillagesTaggedJavaLangStringValueOf = null;
        java.lang.String assetsFstpNoOfVillagesTaggedZero = null;
        java.lang.String assetsFstpTypeOfTreatmentFacilityAndroidStringNaAssetsFstpTypeOfTreatmentFacility = null;
        java.lang.String assetsFstpCategoryAndroidStringNaAssetsFstpCategory = null;
        java.lang.String assetsFstpBlockNameAndroidStringNaAssetsFstpBlockName = null;
        java.lang.String assetsFstpNameOfFacilityAndroidStringNaAssetsFstpNameOfFacility = null;
        java.lang.String assetsFstpGpAndroidStringNaAssetsFstpGp = null;

        // The village count's string form is built only when the count is present (bit 0x10). A
        // count of 7 gives "7", while a null count leaves this null and the ternary below picks
        // "0".
        if ((dirtyFlags & 0x10L) != 0) {
                // read ("" + assetsFstp.noOfVillagesTagged)
                assetsFstpNoOfVillagesTaggedJavaLangStringValueOf = "" + assetsFstpNoOfVillagesTagged;
        }

        // Each text field falls back to "NA" when null; for example, a record with no gp shows
        // "NA" in that view.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (assetsFstp.blockName == null) ? "NA" : assetsFstp.blockName
            assetsFstpBlockNameAndroidStringNaAssetsFstpBlockName = ((assetsFstpBlockNameNull) ? ("NA") : (assetsFstpBlockName));
            // read (assetsFstp.category == null) ? "NA" : assetsFstp.category
            assetsFstpCategoryAndroidStringNaAssetsFstpCategory = ((assetsFstpCategoryNull) ? ("NA") : (assetsFstpCategory));
            // read (assetsFstp.typeOfTreatmentFacility == null) ? "NA" : assetsFstp.typeOfTreatmentFacility
            assetsFstpTypeOfTreatmentFacilityAndroidStringNaAssetsFstpTypeOfTreatmentFacility = ((assetsFstpTypeOfTreatmentFacilityNull) ? ("NA") : (assetsFstpTypeOfTreatmentFacility));
            // read (assetsFstp.nameOfFacility == null) ? "NA" : assetsFstp.nameOfFacility
            assetsFstpNameOfFacilityAndroidStringNaAssetsFstpNameOfFacility = ((assetsFstpNameOfFacilityNull) ? ("NA") : (assetsFstpNameOfFacility));
            // read (assetsFstp.gp == null) ? "NA" : assetsFstp.gp
            assetsFstpGpAndroidStringNaAssetsFstpGp = ((assetsFstpGpNull) ? ("NA") : (assetsFstpGp));
            // read (assetsFstp.noOfVillagesTagged == null) ? "0" : ("" + assetsFstp.noOfVillagesTagged)
            assetsFstpNoOfVillagesTaggedZero = ((assetsFstpNoOfVillagesTaggedNull) ? ("0") : (assetsFstpNoOfVillagesTaggedJavaLangStringValueOf));
        }
        // Each setText call receives a value already resolved above, so this block handles no
        // nulls itself.
        if ((dirtyFlags & 0x3L) != 0) {

            // valueText1 gets block name, 2 the id, 3 gp, 4 facility name, 5 village count, 6
            // district, 7 category and 8 treatment facility type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, assetsFstpBlockNameAndroidStringNaAssetsFstpBlockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, stringValueOfAssetsFstpId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, assetsFstpGpAndroidStringNaAssetsFstpGp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText4, assetsFstpNameOfFacilityAndroidStringNaAssetsFstpNameOfFacility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText5, assetsFstpNoOfVillagesTaggedZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText6, stringValueOfAssetsFstpDistrictName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText7, assetsFstpCategoryAndroidStringNaAssetsFstpCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText8, assetsFstpTypeOfTreatmentFacilityAndroidStringNaAssetsFstpTypeOfTreatmentFacility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetsFstp
        flag 1 (0x2L): null
        flag 2 (0x4L): assetsFstp.blockName != null
        flag 3 (0x8L): assetsFstp.blockName == null
        flag 4 (0x10L): assetsFstp.noOfVillagesTagged != null
        flag 5 (0x20L): assetsFstp.noOfVillagesTagged == null
        flag 6 (0x40L): assetsFstp.category != null
        flag 7 (0x80L): assetsFstp.category == null
        flag 8 (0x100L): assetsFstp.typeOfTreatmentFacility != null
        flag 9 (0x200L): assetsFstp.typeOfTreatmentFacility == null
        flag 10 (0x400L): assetsFstp.nameOfFacility != null
        flag 11 (0x800L): assetsFstp.nameOfFacility == null
        flag 12 (0x1000L): assetsFstp.gp != null
        flag 13 (0x2000L): assetsFstp.gp == null
    flag mapping end*/
}
