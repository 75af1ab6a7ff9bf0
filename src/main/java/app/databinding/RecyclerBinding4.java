/*
 * Binds a layout with a root LinearLayout, a RecyclerView passed to the superclass, and a view
 * bound separately through IncludedLayoutBinding.bind. Nothing is observed or bound by expression,
 * so dirtyFlags only tracks the initial invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class RecyclerBinding4 extends RecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final IncludedLayoutBinding includedLayoutBinding;
    private final android.widget.LinearLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler has an ID entry; slot 0 is the root and slot 1 is the view passed to
        // IncludedLayoutBinding.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerBinding4(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding4(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        super(lifecycleOwner, root, 0,
                (androidx.recyclerview.widget.RecyclerView) objects[2]);
	// Stays null when slot 1 is empty. It is not passed to setContainedBinding, so it plays no
	// part in hasPendingBindings or executeBindings here.
	this.includedLayoutBinding = objects[1] != null ? IncludedLayoutBinding.bind((View) objects[1]) : null;
	this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; executeBindings has nothing to apply and just resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
