/*
 * Concrete binding for a small card holding two TextViews. The constructor maps three views by
 * position, keeps the card and both texts as private fields, and schedules a first bind.
 * setVillage stores a MappedVillage and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears those bits under the lock and builds each line through a string resource
 * before setting it.
 */
package app.databinding;


import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binds a MappedVillage into a card as two formatted lines, one for the village name and
 * one for gpName.
 */
public class VillageItemBinding extends SwachhagrahiVillageBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills the three slots with no id table: slot 0 is the card and
        // slots 1 and 2 are the two texts.
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView mCardView;
    private final android.widget.TextView mVillageName;
    private final android.widget.TextView mGpName;

    private long mDirtyFlags = -1L;

    public VillageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VillageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields and no views to SwachhagrahiVillageBinding2, so all three views
        // are held privately by this class.
        super(bindingComponent, root, 0
            );
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mVillageName = (android.widget.TextView) bindings[1];
        this.mVillageName.setTag(null);
        this.mGpName = (android.widget.TextView) bindings[2];
        this.mGpName.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass runs with all three views assigned and a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; 0x2 alone still passes the 0x3 mask, so both lines are
            // rebuilt.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false and changes nothing.
        if (30 == variableId) {
            setVillage((in.nic.bhopal.sbmodf.db.model.MappedVillage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVillage(in.nic.bhopal.sbmodf.db.model.MappedVillage SwachhagrahiVillage) {
        // Model stored before the dirty bit so the scheduled pass reads it;
        // notifyPropertyChanged(30) informs observers of variable 30.
        this.swachhagrahiVillage = SwachhagrahiVillage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setVillage call during binding sets a new bit
            // and requests another pass.
            mDirtyFlags = 0;
        }
        // swachhagrahiVillage
        in.nic.bhopal.sbmodf.db.model.MappedVillage swachhagrahiVillage = this.swachhagrahiVillage;
        // swachhagrahiVillage.villageName
        java.lang.String swachhagrahiVillageVillageName = null;
        // swachhagrahiVillage.gpName
        java.lang.String swachhagrahiVillageGpName = null;
        java.lang.String villageNameStringGetStringStringBindingFormatJavaLangString = null;
        java.lang.String gpNameStringGetStringStringBindingFormatJavaLangString = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one reformats both
        // lines.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both getters are skipped, but getString still runs with null
                // as the format argument, so the lines show the resources' formatting of null
                // rather than being left unchanged.
                if (swachhagrahiVillage != null) {
                    // read swachhagrahiVillage.villageName
                    swachhagrahiVillageVillageName = swachhagrahiVillage.getVillageName();
                    // read swachhagrahiVillage.gpName
                    swachhagrahiVillageGpName = swachhagrahiVillage.getGpName();
                }


                // read villageNameStringGetStringStringBindingFormatJavaLangString
                villageNameStringGetStringStringBindingFormatJavaLangString = mVillageName.getResources().getString(R.string.villageText, swachhagrahiVillageVillageName);
                // read gpNameStringGetStringStringBindingFormatJavaLangString
                gpNameStringGetStringStringBindingFormatJavaLangString = mGpName.getResources().getString(R.string.gpText, swachhagrahiVillageGpName);
        }
        // Resources are taken from each TextView itself, so the format strings follow that view's
        // configuration; both lines are set in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVillageName, villageNameStringGetStringStringBindingFormatJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGpName, gpNameStringGetStringStringBindingFormatJavaLangString);
        }
    }
}
