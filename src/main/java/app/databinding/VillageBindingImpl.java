/*
 * Binds a Village record to a form screen whose views, apart from the root layout, are held by the
 * superclass. The constructor maps 30 view slots, clears the tags on the root and the two bound
 * texts, and calls invalidateAll(). setVillage() stores the record, sets bit 0x1 and requests a
 * rebind. executeBindings() takes and clears the bits under the lock and, when either bit is set,
 * writes GPName into phoneText and VillageName into headerText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VillageBindingImpl extends VillageFormBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views with ids but no binding expressions take slots 3 to 29; slots 0 to 2 are left for
        // the root and the two bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.villageDetail, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.village_CL, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.villageTitle, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gpTitle, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.workPlanTypeTitle, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.workPlanType, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.sbmAmountTitle, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.sbmAmount, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.finance15AmountTitle, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.finance15Amount, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.manregaAmountTitle, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.manregaAmount, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.countLayout, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityHeading, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.groupInput, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.group, 22);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityInput, 23);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activity, 24);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.nameInput, 25);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityName, 26);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.add, 27);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 28);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.save, 29);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * All bits stay set until invalidateAll() at the end of the constructor replaces them with 0x2. Bit 0x1
     * marks a new village.
     */
    private long mDirtyFlags = -1L;

    public VillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 30-element array, and the private constructor passes most slots to
        // the superclass by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private VillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // phoneText and headerText are assigned by the superclass constructor, so their binding
        // tags can be cleared only after super() returns.
        this.phoneText.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, so the next executeBindings() pass rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings() for later instead of running it in this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty and every change returns false, so no rebind
        // is requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 6 is the village; any other ID returns false, and a value of another type
        // fails the cast with a ClassCastException.
        if (6 == variableId) {
            setVillage((in.nic.bhopal.sbmodf.activity.slwm.model.Village) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVillage(in.nic.bhopal.sbmodf.activity.slwm.model.Village village) {
        // The record is stored outside the lock; the lock guards only the dirty bits.
        this.village = village;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property ID 6, the same ID that setVariable() accepts for the village.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setVillage() call made during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String villageVillageName = null;
        java.lang.String villageGPName = null;

        // The field is read once into a local, so both texts come from the same record even if
        // setVillage() runs partway through the pass.
        in.nic.bhopal.sbmodf.activity.slwm.model.Village village = this.village;


        // Bit 0x1 (new village) or bit 0x2 (full rebind from invalidateAll()) rewrites both texts. With a null
        // village both texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (village != null) {
                    // read village.GPName
                    villageGPName = village.getGPName();
                    // read village.VillageName
                    villageVillageName = village.getVillageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GPName goes into phoneText and VillageName into headerText, whatever the field names
            // suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, villageGPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, villageVillageName);
        }
    }
}
