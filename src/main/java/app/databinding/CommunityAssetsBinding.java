/*
 * Binds one AssetsCommunityData record to seventeen TextViews under a ConstraintLayout root,
 * showing "NA" for a null value in fourteen of them. The constructor maps the views into a slot
 * array, clears their binding tags and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. setCommunityData, called directly or through setVariable with id 6, stores the record,
 * sets bit 0x1 and requests another rebind. executeBindings then takes and clears the flags under
 * the object lock, reads every getter once, picks each display string and writes all seventeen
 * through TextViewBindingAdapter.setText. The record field and the dirty-flag long are the state
 * that the setters and the binding pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;

/**
 * The views and mCommunityData are not declared here, so they come from AssetsBindingBase. This
 * class adds the slot mapping, the dirty-flag bookkeeping and the pass that turns the record into
 * text.
 */
public class CommunityAssetsBinding extends AssetsBindingBase  {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. heading goes to slot 18, and row1
        // to row17 go to slots 19 to 35, one apart. Slots 1 to 17 are the text views found without
        // this table, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 18);
        sViewsWithIds.put(R.id.row1, 19);
        sViewsWithIds.put(R.id.row2, 20);
        sViewsWithIds.put(R.id.row3, 21);
        sViewsWithIds.put(R.id.row4, 22);
        sViewsWithIds.put(R.id.row5, 23);
        sViewsWithIds.put(R.id.row6, 24);
        sViewsWithIds.put(R.id.row7, 25);
        sViewsWithIds.put(R.id.row8, 26);
        sViewsWithIds.put(R.id.row9, 27);
        sViewsWithIds.put(R.id.row10, 28);
        sViewsWithIds.put(R.id.row11, 29);
        sViewsWithIds.put(R.id.row12, 30);
        sViewsWithIds.put(R.id.row13, 31);
        sViewsWithIds.put(R.id.row14, 32);
        sViewsWithIds.put(R.id.row15, 33);
        sViewsWithIds.put(R.id.row16, 34);
        sViewsWithIds.put(R.id.row17, 35);
    }
    // views

    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root into a 36-slot array, one more than the highest
     * slot 35 used by row17, and the private constructor unpacks that array. The count must stay
     * above the highest slot used, or reading bindings[35] fails with
     * ArrayIndexOutOfBoundsException.
     */
    public CommunityAssetsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CommunityAssetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. After heading
        // (18) and row1 (19) come row10 to row17 (28 to 35), and only then row2 to row9 (20 to
        // 27). The text-view slots are scattered the same way: 8, 6, 14, 4 and so on. Reordering
        // these lines would hand the base class the wrong views. The 0 passed as local field count
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root view itself, and it is kept here so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the seventeen bound text views removes the binding
        // markers mapBindings used to find them. This leaves those view tags free for other code.
        this.rootLayout.setTag(null);
        this.communityBiogasText.setTag(null);
        this.compostPitsText.setTag(null);
        this.compostSoakLeachPitsText.setTag(null);
        this.blockNameText.setTag(null);
        this.drainageFacilityText.setTag(null);
        this.villageText.setTag(null);
        this.greyWaterMgmtText.setTag(null);
        this.idText.setTag(null);
        this.gpText.setTag(null);
        this.districtNameText.setTag(null);
        this.segregationBinsText.setTag(null);
        this.sharedCompostPitsText.setTag(null);
        this.sharedGreyWaterMgmtText.setTag(null);
        this.sharedSegregationShedsText.setTag(null);
        this.sharedVehicleTransportText.setTag(null);
        this.vehicleCollectionTransportText.setTag(null);
        this.wasteCollectionSegregationText.setTag(null);
        // setRootTag attaches this binding to root, so the data binding library can later find
        // this binding from the view.
        setRootTag(root);
        // By this point the field initializer has already run, so invalidateAll replaces the
        // all-ones starting value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending 0x1 is absorbed into 0x2.
                // Either bit makes executeBindings refresh every view, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released and only schedules executeBindings,
        // so the bind does not run while this method holds the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a write from another thread
        // is seen here. Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted, and its value is cast to AssetsCommunityData, so a
            // value of another type throws ClassCastException. A null value passes the cast and is
            // stored, which later shows NA in the fourteen guarded fields.
            if (6 == variableId) {
                setCommunityData((in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData) variable);
            }
            else {
                // Any other id is reported back as not set, and nothing is changed.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCommunityData(in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData communityData) {
        // The record is stored first and bit 0x1 is set afterwards under the lock. A pass that
        // copies the flags after this point therefore reads the new record. If invalidateAll later
        // overwrites the flags with 0x2, the same full refresh still happens.
        this.mCommunityData = communityData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks using the same id that setVariable
        // accepts.
        notifyPropertyChanged(6);
        // Called after bit 0x1 is set, so the scheduled pass finds the flag and rebinds.
        super.requestRebind();
    }

    /**
     * Returns false for every field because the constructor registered zero local fields, so there
     * is no observed field whose change could mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied to a local and zeroed under the lock. A setter call that arrives
        // during this pass then sets a fresh bit and schedules another pass, instead of being
        // wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts as null or false. When the record is null they keep those
        // values, and the guarded fields fall back to NA.
        java.lang.String communityDataDrainageFacility = null;
        java.lang.String communityDataSharedCompostPits = null;
        boolean communityDataSharedCompostPitsCommunityDataNullOrCommunityDataSharedCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataSharedSegregationSheds = null;
        java.lang.String communityDataGreyWaterMgmt = null;
        boolean communityDataGreyWaterMgmtCommunityDataNullOrCommunityDataGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataCommunityBiogas = null;
        boolean communityDataCommunityBiogasCommunityDataNullOrCommunityDataCommunityBiogasEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataSharedVehicleTransport = null;
        boolean communityDataSharedVehicleTransportCommunityDataNullOrCommunityDataSharedVehicleTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataGP = null;
        java.lang.String communityDataVillage = null;
        boolean communityDataGPCommunityDataNullOrCommunityDataGPEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataBlockName = null;
        boolean communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataSharedGreyWaterMgmt = null;
        boolean communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataVehicleCollectionTransport = null;
        boolean communityDataVehicleCollectionTransportCommunityDataNullOrCommunityDataVehicleCollectionTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataCompostSoakLeachPits = null;
        boolean communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataSegregationBins = null;
        boolean communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.Integer communityDataID = null;
        java.lang.String communityDataIDString = null;
        java.lang.String communityDataDistrictName = null;
        java.lang.String communityDataCompostPits = null;
        boolean communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String communityDataWasteCollectionSegregation = null;
        boolean communityDataWasteCollectionSegregationCommunityDataNullOrCommunityDataWasteCollectionSegregationEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;

        // The record is read once into a local, so all seventeen values come from the same object
        // even if setCommunityData replaces it during the pass.
        in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData communityData = mCommunityData;
        java.lang.String communityDataCommunityBiogasCommunityDataCommunityBiogasEmptyCommunityDataNAOrCommunityDataCommunityBiogas = null;
        java.lang.String communityDataCompostPitsJavaLangStringToCommunityDataVillage = null;
        boolean communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmpty = false;
        java.lang.String communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmptyCommunityDataNAOrCommunityDataSharedSegregationSheds = null;
        java.lang.String communityDataGPEmptyCommunityDataNAOrCommunityDataGP = null;
        java.lang.String communityDataDrainageFacilityCommunityDataDrainageFacilityEmptyCommunityDataNAOrCommunityDataDrainageFacility = null;
        java.lang.String communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyCommunityDataNAOrCommunityDataCompostPits = null;
        java.lang.String communityDataWasteCollectionSegregationCommunityDataWasteCollectionSegregationEmptyCommunityDataNAOrCommunityDataWasteCollectionSegregation = null;
        java.lang.String communityDataSharedCompostPitsCommunityDataSharedCompostPitsEmptyCommunityDataNAOrCommunityDataSharedCompostPits = null;
        java.lang.String communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyCommunityDataNAOrCommunityDataSegregationBins = null;
        java.lang.String communityDataGreyWaterMgmtCommunityDataGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataGreyWaterMgmt = null;
        java.lang.String communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataSharedGreyWaterMgmt = null;
        boolean communityDataDrainageFacilityNullOrCommunityDataDrainageFacilityEmpty = false;
        java.lang.String communityDataSharedVehicleTransportCommunityDataSharedVehicleTransportEmptyCommunityDataNAOrCommunityDataSharedVehicleTransport = null;
        java.lang.String communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyCommunityDataNAOrCommunityDataCompostSoakLeachPits = null;
        java.lang.String communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyCommunityDataNAOrCommunityDataBlockName = null;
        java.lang.String communityDataVehicleCollectionTransportCommunityDataVehicleCollectionTransportEmptyCommunityDataNAOrCommunityDataVehicleCollectionTransport = null;
        java.lang.String communityDataVillageJavaLangStringTo = null;

        // Bits 0x1 (new record) and 0x2 (invalidateAll) trigger the work. With neither set, for
        // example flags of 0 or 0x4, the method leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record no getter is called, so this step cannot throw and all
                // seventeen values stay null.
                if (communityData != null) {
                    // read communityData.drainageFacility
                    communityDataDrainageFacility = communityData.getDrainageFacility();
                    // read communityData.sharedCompostPits
                    communityDataSharedCompostPits = communityData.getSharedCompostPits();
                    // read communityData.sharedSegregationSheds
                    communityDataSharedSegregationSheds = communityData.getSharedSegregationSheds();
                    // read communityData.greyWaterMgmt
                    communityDataGreyWaterMgmt = communityData.getGreyWaterMgmt();
                    // read communityData.communityBiogas
                    communityDataCommunityBiogas = communityData.getCommunityBiogas();
                    // read communityData.sharedVehicleTransport
                    communityDataSharedVehicleTransport = communityData.getSharedVehicleTransport();
                    // read communityData.village
                    communityDataVillage = communityData.getVillage();
                    // read communityData.GP
                    communityDataGP = communityData.getGP();
                    // read communityData.blockName
                    communityDataBlockName = communityData.getBlockName();
                    // read communityData.sharedGreyWaterMgmt
                    communityDataSharedGreyWaterMgmt = communityData.getSharedGreyWaterMgmt();
                    // read communityData.vehicleCollectionTransport
                    communityDataVehicleCollectionTransport = communityData.getVehicleCollectionTransport();
                    // read communityData.compostSoakLeachPits
                    communityDataCompostSoakLeachPits = communityData.getCompostSoakLeachPits();
                    // read communityData.segregationBins
                    communityDataSegregationBins = communityData.getSegregationBins();
                    // read communityData.ID
                    communityDataID = communityData.getID();
                    // read communityData.districtName
                    communityDataDistrictName = communityData.getDistrictName();
                    // read communityData.compostPits
                    communityDataCompostPits = communityData.getCompostPits();
                    // read communityData.wasteCollectionSegregation
                    communityDataWasteCollectionSegregation = communityData.getWasteCollectionSegregation();
                }


                // read communityData.drainageFacility == null
                communityDataDrainageFacilityNullOrCommunityDataDrainageFacilityEmpty = (communityDataDrainageFacility == null);
                // read communityData.sharedCompostPits == null
                communityDataSharedCompostPitsCommunityDataNullOrCommunityDataSharedCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataSharedCompostPits) == (null)) ? true : false;
                // read communityData.sharedSegregationSheds == null
                communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmpty = (communityDataSharedSegregationSheds == null);
                // read communityData.greyWaterMgmt == null
                communityDataGreyWaterMgmtCommunityDataNullOrCommunityDataGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataGreyWaterMgmt) == (null)) ? true : false;
                // read communityData.communityBiogas == null
                communityDataCommunityBiogasCommunityDataNullOrCommunityDataCommunityBiogasEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataCommunityBiogas) == (null)) ? true : false;
                // read communityData.sharedVehicleTransport == null
                communityDataSharedVehicleTransportCommunityDataNullOrCommunityDataSharedVehicleTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataSharedVehicleTransport) == (null)) ? true : false;
                // read (communityData.village) + (" To ")
                communityDataVillageJavaLangStringTo = (communityDataVillage) + (" To ");
                // read communityData.GP == null
                communityDataGPCommunityDataNullOrCommunityDataGPEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataGP) == (null)) ? true : false;
                // read communityData.blockName == null
                communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataBlockName) == (null)) ? true : false;
                // read communityData.sharedGreyWaterMgmt == null
                communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataSharedGreyWaterMgmt) == (null)) ? true : false;
                // read communityData.vehicleCollectionTransport == null
                communityDataVehicleCollectionTransportCommunityDataNullOrCommunityDataVehicleCollectionTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataVehicleCollectionTransport) == (null)) ? true : false;
                // read communityData.compostSoakLeachPits == null
                communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataCompostSoakLeachPits) == (null)) ? true : false;
                // read communityData.segregationBins == null
                communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataSegregationBins) == (null)) ? true : false;
                // read communityData.compostPits == null
                communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataCompostPits) == (null)) ? true : false;
                // read communityData.wasteCollectionSegregation == null
                communityDataWasteCollectionSegregationCommunityDataNullOrCommunityDataWasteCollectionSegregationEmptyJavaLangBooleanFalseJavaLangBooleanTrue = ((communityDataWasteCollectionSegregation) == (null)) ? true : false;
            // Each null test records its outcome as one of a pair of bits in the local copy, one
            // bit for null and one for present. For example, drainage facility sets 0x8000 when
            // null and 0x4000 otherwise, and shared compost pits sets 0x8 or 0x4. mDirtyFlags was
            // already cleared, so these bits never reach the field, and the choices below read the
            // boolean locals rather than the bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataDrainageFacilityNullOrCommunityDataDrainageFacilityEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataSharedCompostPitsCommunityDataNullOrCommunityDataSharedCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataGreyWaterMgmtCommunityDataNullOrCommunityDataGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataCommunityBiogasCommunityDataNullOrCommunityDataCommunityBiogasEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataSharedVehicleTransportCommunityDataNullOrCommunityDataSharedVehicleTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataGPCommunityDataNullOrCommunityDataGPEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataVehicleCollectionTransportCommunityDataNullOrCommunityDataVehicleCollectionTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityDataWasteCollectionSegregationCommunityDataNullOrCommunityDataWasteCollectionSegregationEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // missing values are shown as "NA"
        if ((dirtyFlags & 0x3L) != 0) {

            // Only a null check feeds these choices, so a zero-length string is shown unchanged.
            // This branch tests not-null first, the reverse of the others, but gives the same
            // result: a non-null value is shown, and null becomes NA.
            if (!communityDataDrainageFacilityNullOrCommunityDataDrainageFacilityEmpty) {
                communityDataDrainageFacilityCommunityDataDrainageFacilityEmptyCommunityDataNAOrCommunityDataDrainageFacility = communityDataDrainageFacility;
            } else {
                communityDataDrainageFacilityCommunityDataDrainageFacilityEmptyCommunityDataNAOrCommunityDataDrainageFacility = "NA";
            }
            // Worked case: if getSharedCompostPits() returns null, the flag is true and the view
            // shows NA; if it returns "2", the view shows 2.
            if (communityDataSharedCompostPitsCommunityDataNullOrCommunityDataSharedCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataSharedCompostPitsCommunityDataSharedCompostPitsEmptyCommunityDataNAOrCommunityDataSharedCompostPits = "NA";
            } else {
                communityDataSharedCompostPitsCommunityDataSharedCompostPitsEmptyCommunityDataNAOrCommunityDataSharedCompostPits = communityDataSharedCompostPits;
            }
            if (communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmpty) {
                communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmptyCommunityDataNAOrCommunityDataSharedSegregationSheds = "NA";
            } else {
                communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmptyCommunityDataNAOrCommunityDataSharedSegregationSheds = communityDataSharedSegregationSheds;
            }
            if (communityDataGreyWaterMgmtCommunityDataNullOrCommunityDataGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataGreyWaterMgmtCommunityDataGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataGreyWaterMgmt = "NA";
            } else {
                communityDataGreyWaterMgmtCommunityDataGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataGreyWaterMgmt = communityDataGreyWaterMgmt;
            }
            if (communityDataCommunityBiogasCommunityDataNullOrCommunityDataCommunityBiogasEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataCommunityBiogasCommunityDataCommunityBiogasEmptyCommunityDataNAOrCommunityDataCommunityBiogas = "NA";
            } else {
                communityDataCommunityBiogasCommunityDataCommunityBiogasEmptyCommunityDataNAOrCommunityDataCommunityBiogas = communityDataCommunityBiogas;
            }
            if (communityDataSharedVehicleTransportCommunityDataNullOrCommunityDataSharedVehicleTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataSharedVehicleTransportCommunityDataSharedVehicleTransportEmptyCommunityDataNAOrCommunityDataSharedVehicleTransport = "NA";
            } else {
                communityDataSharedVehicleTransportCommunityDataSharedVehicleTransportEmptyCommunityDataNAOrCommunityDataSharedVehicleTransport = communityDataSharedVehicleTransport;
            }
            // Village gets no NA fallback. Its text is built by concatenation from the local
            // assembled earlier, and Java renders a null village as the word null.
            communityDataCompostPitsJavaLangStringToCommunityDataVillage = (communityDataVillageJavaLangStringTo) + (communityDataVillage);
            if (communityDataGPCommunityDataNullOrCommunityDataGPEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataGPEmptyCommunityDataNAOrCommunityDataGP = "NA";
            } else {
                communityDataGPEmptyCommunityDataNAOrCommunityDataGP = communityDataGP;
            }
            if (communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyCommunityDataNAOrCommunityDataBlockName = "NA";
            } else {
                communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyCommunityDataNAOrCommunityDataBlockName = communityDataBlockName;
            }
            if (communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataSharedGreyWaterMgmt = "NA";
            } else {
                communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataSharedGreyWaterMgmt = communityDataSharedGreyWaterMgmt;
            }
            if (communityDataVehicleCollectionTransportCommunityDataNullOrCommunityDataVehicleCollectionTransportEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataVehicleCollectionTransportCommunityDataVehicleCollectionTransportEmptyCommunityDataNAOrCommunityDataVehicleCollectionTransport = "NA";
            } else {
                communityDataVehicleCollectionTransportCommunityDataVehicleCollectionTransportEmptyCommunityDataNAOrCommunityDataVehicleCollectionTransport = communityDataVehicleCollectionTransport;
            }
            if (communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyCommunityDataNAOrCommunityDataCompostSoakLeachPits = "NA";
            } else {
                communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyCommunityDataNAOrCommunityDataCompostSoakLeachPits = communityDataCompostSoakLeachPits;
            }
            if (communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyCommunityDataNAOrCommunityDataSegregationBins = "NA";
            } else {
                communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyCommunityDataNAOrCommunityDataSegregationBins = communityDataSegregationBins;
            }
            // Concatenation turns the Integer ID into text, so 42 becomes "42". A null ID or a
            // null record gives the text null, since no NA fallback applies here.
            communityDataIDString = (communityDataID) + ("");
            // District name goes through the same concatenation, which gives equal text for a
            // non-null name and the text null for a null one.
            communityDataDistrictName = (communityDataDistrictName) + ("");
            if (communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyCommunityDataNAOrCommunityDataCompostPits = "NA";
            } else {
                communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyCommunityDataNAOrCommunityDataCompostPits = communityDataCompostPits;
            }
            if (communityDataWasteCollectionSegregationCommunityDataNullOrCommunityDataWasteCollectionSegregationEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                communityDataWasteCollectionSegregationCommunityDataWasteCollectionSegregationEmptyCommunityDataNAOrCommunityDataWasteCollectionSegregation = "NA";
            } else {
                communityDataWasteCollectionSegregationCommunityDataWasteCollectionSegregationEmptyCommunityDataNAOrCommunityDataWasteCollectionSegregation = communityDataWasteCollectionSegregation;
            }
        }
        // This uses the same 0x3 test, so every pass that computes values also writes all
        // seventeen views, including those whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with what the view already
            // shows and skips the write when they are the same.
            TextViewBindingAdapter.setText(this.communityBiogasText, communityDataCommunityBiogasCommunityDataCommunityBiogasEmptyCommunityDataNAOrCommunityDataCommunityBiogas);
            TextViewBindingAdapter.setText(this.compostPitsText, communityDataCompostPitsCommunityDataNullOrCommunityDataCompostPitsEmptyCommunityDataNAOrCommunityDataCompostPits);
            TextViewBindingAdapter.setText(this.compostSoakLeachPitsText, communityDataCompostSoakLeachPitsCommunityDataNullOrCommunityDataCompostSoakLeachPitsEmptyCommunityDataNAOrCommunityDataCompostSoakLeachPits);
            TextViewBindingAdapter.setText(this.blockNameText, communityDataBlockNameCommunityDataNullOrCommunityDataBlockNameEmptyCommunityDataNAOrCommunityDataBlockName);
            TextViewBindingAdapter.setText(this.drainageFacilityText, communityDataDrainageFacilityCommunityDataDrainageFacilityEmptyCommunityDataNAOrCommunityDataDrainageFacility);
            TextViewBindingAdapter.setText(this.villageText, communityDataCompostPitsJavaLangStringToCommunityDataVillage);
            TextViewBindingAdapter.setText(this.greyWaterMgmtText, communityDataGreyWaterMgmtCommunityDataGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataGreyWaterMgmt);
            TextViewBindingAdapter.setText(this.idText, communityDataIDString);
            TextViewBindingAdapter.setText(this.gpText, communityDataGPEmptyCommunityDataNAOrCommunityDataGP);
            TextViewBindingAdapter.setText(this.districtNameText, communityDataDistrictName);
            TextViewBindingAdapter.setText(this.segregationBinsText, communityDataSegregationBinsCommunityDataNullOrCommunityDataSegregationBinsEmptyCommunityDataNAOrCommunityDataSegregationBins);
            TextViewBindingAdapter.setText(this.sharedCompostPitsText, communityDataSharedCompostPitsCommunityDataSharedCompostPitsEmptyCommunityDataNAOrCommunityDataSharedCompostPits);
            TextViewBindingAdapter.setText(this.sharedGreyWaterMgmtText, communityDataSharedGreyWaterMgmtCommunityDataNullOrCommunityDataSharedGreyWaterMgmtEmptyCommunityDataNAOrCommunityDataSharedGreyWaterMgmt);
            TextViewBindingAdapter.setText(this.sharedSegregationShedsText, communityDataSharedSegregationShedsCommunityDataNullOrCommunityDataSharedSegregationShedsEmptyCommunityDataNAOrCommunityDataSharedSegregationSheds);
            TextViewBindingAdapter.setText(this.sharedVehicleTransportText, communityDataSharedVehicleTransportCommunityDataSharedVehicleTransportEmptyCommunityDataNAOrCommunityDataSharedVehicleTransport);
            TextViewBindingAdapter.setText(this.vehicleCollectionTransportText, communityDataVehicleCollectionTransportCommunityDataVehicleCollectionTransportEmptyCommunityDataNAOrCommunityDataVehicleCollectionTransport);
            TextViewBindingAdapter.setText(this.wasteCollectionSegregationText, communityDataWasteCollectionSegregationCommunityDataWasteCollectionSegregationEmptyCommunityDataNAOrCommunityDataWasteCollectionSegregation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
