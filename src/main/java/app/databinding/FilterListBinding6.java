/*
 * Binds the activity_approve_training_workshops layout onto the views of AppBarFabRecyclerBinding.
 * The view tree is collected into eight slots, each slot is cast to the type its parent expects,
 * and the included header is registered so that invalidation and binding passes reach it. There
 * are no variables or observed fields, so every pass only resets the flag and runs the header's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_approve_training_workshops (the class DataBinderMapperImpl creates for it): the views of AppBarFabRecyclerBinding.
 */
public class FilterListBinding6 extends AppBarFabRecyclerBinding {

    /**
     * error_layout is included at slot 3 of the root; the views with ids sit at 1, 2, 5, 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {3}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    /**
     * All bits are set at construction, so the binding counts as pending until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FilterListBinding6(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the highest table index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is in neither table, so a view is found there only if mapBindings maps one; when
        // it is null, the progress binding given to the parent is null too.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (ItemHeaderBinding) bindings[3]
                , bindings[4] != null ? ProgressBarBinding.bind((View) bindings[4]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Makes includeHeader part of this binding, so the rebinds it requests go through this
        // binding.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock pairs with the reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Without this the included header would keep stale bindings after a full invalidation.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if the header still has work, even when this binding's own flag is zero.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included header is bound within the same pass, after this binding's flag is cleared.
        executeBindingsOn(includeHeader);
    }
}
