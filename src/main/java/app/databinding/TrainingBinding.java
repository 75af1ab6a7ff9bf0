/*
 * Wires a screen layout of an app bar, toolbar, heading, recycler view and one included layout
 * whose binding is exposed as toolbarInclude. No variables are bound here: the binding pass only
 * clears the flags and runs the included binding's own pass. The pending-work and invalidate
 * checks also forward to that include. A change the included binding reports through onFieldChange
 * sets a bit in mDirtyFlags and returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TrainingBinding extends ToolbarRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    static {
        // Sized to the six slots of the bindings array. The include, tagged "error_layout", sits
        // directly under the root (index 0) and goes into slot 1, inflated from
        // R.layout.error_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{1}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.rvTraining, 5);
    }

    public TrainingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the included binding, and 2 to 5 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field slot 0 for the included binding. The casts
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (android.widget.TextView) bindings[4],
                (app.databinding.ItemHeaderBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Makes this binding the container of the include, so that its changes and invalidations
        // are routed here. This is done before invalidateAll so that the first pass already covers
        // the include.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeErrorLayout(app.databinding.ItemHeaderBinding errorLayout, int fieldId) {
        // Only a change reported with field id 0 marks this binding dirty. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered through setContainedBinding. There are
        // no other local fields.
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((app.databinding.ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this layout has no values of its
            // own to recompute.
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings now, so that the include updates in the same pass as
        // this binding.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding's flags are set or the include still has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh here and also invalidates the include, so that both are redone
            // on the next pass.
            mDirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
