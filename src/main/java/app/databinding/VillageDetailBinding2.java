/*
 * Binds a Village to a detail layout. It writes the village and GP names, two cost totals and the
 * household and population counts, and it shows or hides views depending on whether the SWM and
 * LWM IDs and the two counts are zero. The constructor maps views into an array, hands them to the
 * base binding, clears tags and calls invalidateAll. setVillage stores the model, raises bit 0x1
 * and requests a rebind. executeBindings snapshots the flags under a lock, derives text and
 * visibility values, then applies them. mDirtyFlags is shared by these methods, and only its low
 * two bits decide whether work is done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;

public class VillageDetailBinding2 extends VillageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 14 to 30. Slot 0 is the root, and slots 1 to 13 are views with no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.village_CL, 14);
        sViewsWithIds.put(R.id.villageTitle, 15);
        sViewsWithIds.put(R.id.gpTitle, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.txtSwm, 18);
        sViewsWithIds.put(R.id.costTitleSwm, 19);
        sViewsWithIds.put(R.id.dateImageSwm, 20);
        sViewsWithIds.put(R.id.dateSwm, 21);
        sViewsWithIds.put(R.id.swmUpdate, 22);
        sViewsWithIds.put(R.id.lockSwm, 23);
        sViewsWithIds.put(R.id.txtLwm, 24);
        sViewsWithIds.put(R.id.costTitleLwm, 25);
        sViewsWithIds.put(R.id.dateImageLwm, 26);
        sViewsWithIds.put(R.id.lwMdate, 27);
        sViewsWithIds.put(R.id.lwmUpdate, 28);
        sViewsWithIds.put(R.id.lockLwm, 29);
        sViewsWithIds.put(R.id.rowIndex, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------

    public VillageDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 31 slots cover indices 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private VillageDetailBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Thirty views go to the base binding by position. Each cast must match the view type at
        // its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The thirteen views that executeBindings writes, and the root, have their tags cleared
        // after mapping; views reached through the id map keep theirs.
        this.populationText.setTag(null);
        this.areaText.setTag(null);
        this.labelTwo.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.divider.setTag(null);
        this.layoutLwm.setTag(null);
        this.buttonFour.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.panelTwo.setTag(null);
        this.buttonSix.setTag(null);
        this.noteOne.setTag(null);
        setRootTag(root);
        // Runs a first pass before setVillage is ever called. With a null village, that pass hides
        // valueOne, valueTwo, divider, titleText, subtitleText, panelTwo and layoutLwm, and shows
        // buttonFour and buttonSix.
        invalidateAll();
    }

    // -------------------------------------------------
    // Lifecycle Methods
    // -------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assignment replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setVillage((in.nic.bhopal.sbmodf.activity.slwm.model.Village) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVillage(@Nullable in.nic.bhopal.sbmodf.activity.slwm.model.Village Village) {
        // Stored before the flag is raised, so the next executeBindings reads the new village. The
        // same id 6 is then announced to property listeners.
        this.mVillage = Village;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // -------------------------------------------------
    // Bindable Methods
    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // -------------------------------------------------
    // Binding Methods
    // -------------------------------------------------

    @Override
    @SuppressWarnings({"deprecation", "unchecked", "StringConcatenationInLoop"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock means a setVillage during the pass sets a new bit and
            // gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean NoLwm = false;
        // Read once into a local, so the whole pass works from one village even if setVillage runs
        // meanwhile.
        in.nic.bhopal.sbmodf.activity.slwm.model.Village village = this.mVillage;
        boolean NoSwm = false;
        boolean NoHousehold = false;
        boolean NoPopulation = false;
        int householdVisibility = 0;
        int swmVisibility = 0;
        int noSwmVisibility = 0;
        int lwmVisibility = 0;
        int noLwmVisibility = 0;
        int populationVisibility = 0;

        String villageGetGPName = null;
        long villageLWM_AP_Total_Cost_Action_Plan = 0;
        String villageGetVillageName = null;
        long villageSWM_AP_Total_Cost_Action_Plan = 0;
        long villageMasterVW_Households = 0;
        int villageSWM_AP_ID = 0;
        long villageMasterVW_Population = 0;
        int villageLWM_AP_ID = 0;
        // Either low bit triggers a full recompute. With a null village every number stays 0 and
        // both names stay null.
        if ((dirtyFlags & 0x3L) != 0) {

        if (village != null) {
            // read village.GPName
            villageGetGPName = village.getGPName();
            // read village.SWM_AP_Total_Cost_Action_Plan
            villageSWM_AP_Total_Cost_Action_Plan = village.getSWM_AP_Total_Cost_Action_Plan();
            // read village.VillageName
            villageGetVillageName = village.getVillageName();
            // read village.LWM_AP_Total_Cost_Action_Plan
            villageLWM_AP_Total_Cost_Action_Plan = village.getLWM_AP_Total_Cost_Action_Plan();
            // read village.MasterVW_Households
            villageMasterVW_Households = village.getMasterVW_Households();
            // read village.SWM_AP_ID
            villageSWM_AP_ID = village.getSWM_AP_ID();
            // read village.LWM_AP_ID
            villageLWM_AP_ID = village.getLWM_AP_ID();
            // read village.MasterVW_Population
            villageMasterVW_Population = village.getMasterVW_Population();
        }
        // Each flag is true only when its value is exactly 0, so a negative count or ID counts as
        // present.
        NoHousehold = villageMasterVW_Households == 0;
        NoSwm = villageSWM_AP_ID == 0;
        NoLwm = villageLWM_AP_ID == 0;
        NoPopulation = villageMasterVW_Population == 0;
        // flag bits recording which branch each condition took
        if ((dirtyFlags & 0x3L) != 0) {
            if (NoHousehold) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (NoSwm) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (NoLwm) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (NoPopulation) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // Worked example: an SWM_AP_ID of 0 makes NoSwm true, so panelTwo becomes GONE and
        // buttonSix VISIBLE; an ID of 17 reverses that. The household and population flags only
        // hide their views and show nothing in their place.
        householdVisibility = NoHousehold ? View.GONE : View.VISIBLE;
        noSwmVisibility = NoSwm ? View.VISIBLE : View.GONE;
        swmVisibility = NoSwm ? View.GONE : View.VISIBLE;
        noLwmVisibility = NoLwm ? View.VISIBLE : View.GONE;
        lwmVisibility = NoLwm ? View.GONE : View.VISIBLE;
        populationVisibility = NoPopulation ? View.GONE : View.VISIBLE;
    }
        // Values are applied only on a dirty pass. The long values go through
        // BindingUtils.setLongText, and the names through the standard text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.setLongText(this.populationText, villageLWM_AP_Total_Cost_Action_Plan);
            BindingUtils.setLongText(this.areaText, villageSWM_AP_Total_Cost_Action_Plan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, villageGetGPName);
            BindingUtils.setLongText(this.valueOne, villageMasterVW_Households);
            // valueOne shows the household count, and it shares one visibility with valueTwo, so a
            // zero count hides both together.
            this.valueOne.setVisibility(householdVisibility);
            this.valueTwo.setVisibility(householdVisibility);
            this.divider.setVisibility(populationVisibility);
            // layoutLwm and buttonFour take opposite visibilities, so exactly one of them is
            // VISIBLE for any LWM ID.
            this.layoutLwm.setVisibility(lwmVisibility);
            this.buttonFour.setVisibility(noLwmVisibility);
            // titleText shows the population and is hidden together with subtitleText and divider
            // when the population is 0.
            BindingUtils.setLongText(this.titleText, villageMasterVW_Population);
            this.titleText.setVisibility(populationVisibility);
            this.subtitleText.setVisibility(populationVisibility);
            // panelTwo and buttonSix likewise take opposite visibilities, driven by the SWM ID.
            this.panelTwo.setVisibility(swmVisibility);
            this.buttonSix.setVisibility(noSwmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteOne, villageGetVillageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
