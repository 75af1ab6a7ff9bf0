/*
 * Binds a list screen with a toolbar, heading, list, progress bar, lock button and an included
 * layout, and has no data variables of its own. Its work is to relay the included binding: a
 * property change there sets dirty bit 0x1, and invalidation and pending checks cascade to the
 * child. executeBindings clears this binding's mask and then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActivityListBinding3 extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the root at index 0 includes error_layout, whose binding is placed
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {2}, new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the progress bar's view, which the constructor wraps in its own binding.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.lock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, for the included binding; the
        // progress bar slot is bound with ProgressBarBinding only when the view exists, otherwise
        // that argument is null.
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (bindings[1] != null) ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Registers toolbarBinding as a contained child so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh to the included binding before scheduling this one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layout; any other local id reports no change.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, which makes the base binding schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only clears the mask and then
        // binds the child at once.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
