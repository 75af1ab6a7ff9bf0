/*
 * Finds the button and the RecyclerView of the entries screen and passes them to
 * ButtonRecyclerBinding3; with no layout variables, rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_gpbhawan_entries (the class DataBinderMapperImpl creates for it): the views of ButtonRecyclerBinding3.
 */
public class EntryListBinding2 extends ButtonRecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        // Slots 1 and 2 must match the casts in the private constructor: the button to
        // MaterialButton, the list to RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Nonzero means a rebind is pending; it starts at -1 and becomes 1 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public EntryListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EntryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so the first scheduled pass runs executeBindings and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
