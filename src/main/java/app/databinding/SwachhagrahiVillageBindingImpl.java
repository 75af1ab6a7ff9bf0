/*
 * setSwachhagrahiVillage marks bit 0 and invalidateAll sets bit 1, and each then requests a
 * rebind. executeBindings takes and clears the bits under the object's lock; if either bit was
 * set, it reformats and writes all three views in one pass. Fields inside a MappedVillage are not
 * observed, so edits to the same object appear only after it is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;

/**
 * Binds one MappedVillage to three text views, each filled from a formatted string
 * resource.
 */
public class SwachhagrahiVillageBindingImpl extends SwachhagrahiVillageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the arrow image is found by id, in slot 4. Slots 1 to 3 are the text views the
        // constructor takes directly, and slot 0 is the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightArrowLayout, 4);
    }

    // views
    private final CardView cardRoot;
    private final TextView gpNameView;
    private final TextView mappedDateView;
    private final TextView villageNameView;

    // bit 0: bound village changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public SwachhagrahiVillageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwachhagrahiVillageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
        );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.gpNameView = (TextView) bindings[2];
        this.gpNameView.setTag(null);
        this.mappedDateView = (TextView) bindings[3];
        this.mappedDateView.setTag(null);
        this.villageNameView = (TextView) bindings[1];
        this.villageNameView.setTag(null);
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
            // Bit 1 alone is enough for a full pass, because executeBindings tests mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable; any other id returns false without changing state.
        if (12 == variableId) {
            setSwachhagrahiVillage((MappedVillage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwachhagrahiVillage(MappedVillage swachhagrahiVillage) {
        this.swachhagrahiVillage = swachhagrahiVillage;
        synchronized (this) {
            // Set under the lock so the mark cannot be lost between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step lets a setter call made during this pass schedule
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formatGpNameViewGetResourcesGetStringRStringG = null;
        String formatMappedDateViewGetResourcesGetStringRStr = null;
        String formatVillageNameViewGetResourcesGetStringRSt = null;
        String valueGpName = null;
        MappedVillage swachhagrahiVillage = this.swachhagrahiVillage;
        String valueMappedDate = null;
        String valueVillageName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no village all three values stay null but are still passed as format arguments,
            // so the views are rewritten rather than left as they were.
            if (swachhagrahiVillage != null) {
                valueVillageName = swachhagrahiVillage.getVillageName();
                valueGpName = swachhagrahiVillage.getGpName();
                valueMappedDate = swachhagrahiVillage.getMappedDate();
            }

            // Each view's own Resources supplies the format string, with the value as its single
            // argument.
            formatVillageNameViewGetResourcesGetStringRSt = villageNameView.getResources().getString(R.string.villageText, valueVillageName);
            formatGpNameViewGetResourcesGetStringRStringG = gpNameView.getResources().getString(R.string.gpText, valueGpName);
            formatMappedDateViewGetResourcesGetStringRStr = mappedDateView.getResources().getString(R.string.mapped_date_text, valueMappedDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.villageNameView, formatVillageNameViewGetResourcesGetStringRSt);
            TextViewBindingAdapter.setText(this.gpNameView, formatGpNameViewGetResourcesGetStringRStringG);
            TextViewBindingAdapter.setText(this.mappedDateView, formatMappedDateViewGetResourcesGetStringRStr);
        }
    }
}
