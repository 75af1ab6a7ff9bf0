/*
 * Fills one card of facility details from an AssetsFSTPData object. Calling setAssetsFstpData, or
 * setVariable with id 6, stores the object, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears those bits under the
 * instance lock, reads each getter once, turns the values into display text and writes eight
 * TextViews. The dirty field starts with every bit set, and the constructor narrows it to 0x2, so
 * a new binding reports pending work until its first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AssetsFstpBindingImpl extends AssetsFstpItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots 9 to 19 of the array that mapBindings fills. Slots 0 to 8
        // hold the root and the eight written value views, so the array needs 20 entries, which is
        // the size passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowGP, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowBlock, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowDistrict, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowCategory, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowVillageTagged, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.footerLayout, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewMap, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnGeoTagging, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssetsFstpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view hierarchy once and returns the views indexed by
        // slot. The private constructor then casts each slot to its expected widget class, so a
        // layout whose view at a slot has another type fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AssetsFstpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout, which is kept in a private field rather than passed
        // to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Layout tags are cleared on the root and on each view that executeBindings writes;
        // setRootTag then puts the binding's own tag on the root.
        this.mboundView0.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.valueEight.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier per-variable bit is dropped. 0x2 alone
                // still matches the 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted; for any other id nothing changes and false is returned.
        // The cast throws ClassCastException if the object is not an AssetsFSTPData.
        boolean variableSet = true;
        if (6 == variableId) {
            setAssetsFstpData((in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsFstpData(@Nullable in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData AssetsFstpData) {
        // Null is accepted; executeBindings then writes placeholder texts built from null values.
        this.mAssetsFstpData = AssetsFstpData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable checks, so listeners on this binding see the change
        // under that id.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the data object never cause a
        // rebind. Only another setter call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter call made while this pass
        // runs therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer assetsFstpDataId = null;
        java.lang.String javaLangIntegerAssetsFstpDataId = null;
        java.lang.String assetsFstpDataFSTPLocation = null;
        // Read after the flags are taken, so this pass binds the object that was set most
        // recently.
        in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData assetsFstpData = mAssetsFstpData;
        java.lang.String assetsFstpDataNameOfFacility = null;
        java.lang.String assetsFstpDataDistrictName = null;
        java.lang.String assetsFstpDataGp = null;
        java.lang.String assetsFstpDataCategory = null;
        java.lang.String assetsFstpDataBlockName = null;
        java.lang.Integer assetsFstpDataNoOfVillagesTagged = null;
        java.lang.String javaLangIntegerAssetsFstpDataNoOfVillagesTagged = null;

        // Mask 0x3 covers both the data bit and the invalidateAll bit, and either one refreshes
        // all eight views. With a null object every getter is skipped and the locals stay null.
        // The concatenations below then give "FSTP null", "null" and "[null]".
        if((dirtyFlags & 0x3L) != 0) {



                // Example: FSTPLocation "Ward 4", id 12 and noOfVillagesTagged 3 become "FSTP Ward
                // 4", "[12]" and "3".
                if (assetsFstpData != null) {
                    // read assetsFstpData.FSTPLocation
                    assetsFstpDataFSTPLocation = assetsFstpData.getFSTPLocation();
                    // read assetsFstpData.category
                    assetsFstpDataCategory = assetsFstpData.getCategory();
                    // read assetsFstpData.id
                    assetsFstpDataId = assetsFstpData.getId();
                    // read assetsFstpData.nameOfFacility
                    assetsFstpDataNameOfFacility = assetsFstpData.getNameOfFacility();
                    // read assetsFstpData.districtName
                    assetsFstpDataDistrictName = assetsFstpData.getDistrictName();
                    // read assetsFstpData.gp
                    assetsFstpDataGp = assetsFstpData.getGp();
                    // read assetsFstpData.blockName
                    assetsFstpDataBlockName = assetsFstpData.getBlockName();
                    // read assetsFstpData.noOfVillagesTagged
                    assetsFstpDataNoOfVillagesTagged = assetsFstpData.getNoOfVillagesTagged();
                }


                // read ("FSTP " + assetsFstpData.FSTPLocation)
                assetsFstpDataFSTPLocation = "FSTP " + assetsFstpDataFSTPLocation;
                // read ("" + ("FSTP " + assetsFstpData.FSTPLocation))
                assetsFstpDataFSTPLocation = "" + assetsFstpDataFSTPLocation;
                // read "" + assetsFstpData.category
                assetsFstpDataCategory = "" + assetsFstpDataCategory;
                // read "" + assetsFstpData.nameOfFacility
                assetsFstpDataNameOfFacility = "" + assetsFstpDataNameOfFacility;
                // read "" + assetsFstpData.districtName
                assetsFstpDataDistrictName = "" + assetsFstpDataDistrictName;
                // read "" + assetsFstpData.gp
                assetsFstpDataGp = "" + assetsFstpDataGp;
                // read "" + assetsFstpData.noOfVillagesTagged
                javaLangIntegerAssetsFstpDataNoOfVillagesTagged = "" + assetsFstpDataNoOfVillagesTagged;
            // read "[" + assetsFstpData.id + "]"
        javaLangIntegerAssetsFstpDataId = "[" + assetsFstpDataId + "]";
        }
        // Block name skips the string concatenation, so unlike the other values it can reach
        // valueSeven as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // valueEight gets the villages-tagged count, valueFive the GP and valueFour the
            // district name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEight, javaLangIntegerAssetsFstpDataNoOfVillagesTagged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, assetsFstpDataGp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, assetsFstpDataDistrictName);
            // valueOne gets the facility name, valueSeven the block name and valueSix the
            // bracketed id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, assetsFstpDataNameOfFacility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSeven, assetsFstpDataBlockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSix, javaLangIntegerAssetsFstpDataId);
            // valueThree gets the category and valueTwo the "FSTP "-prefixed location.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, assetsFstpDataCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, assetsFstpDataFSTPLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetsFstpData
        flag 1 (0x2L): null
    flag mapping end*/
}
