/*
 * Binds the cluster management screen and passes its parts to ListContentBinding: a title, an
 * included error layout with its own binding, a RecyclerView, an empty-state text, app bar and
 * toolbar. The outer binding has no variables of its own, so its invalidate, pending and execute
 * steps mainly forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_manage_cluster (the class DataBinderMapperImpl creates for it): the views of ListContentBinding.
 */
public class ClusterListBindingImpl extends ListContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) says the root, slot 0, contains the error_layout include, which
        // fills slot 2 of seven. That is why slot 2 is cast to ItemHeaderBinding and no id in the
        // table below uses 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {2}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private long mDirtyFlags = -1;

    public ClusterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ClusterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (ItemHeaderBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one, so that its lifecycle and rebinds
        // follow this binding's.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole screen.
        if (contentBinding.hasPendingBindings()) {
            return true;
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
        // Runs the included binding's pending work in the same pass, after clearing this binding's
        // flag.
        executeBindingsOn(contentBinding);
    }
}
