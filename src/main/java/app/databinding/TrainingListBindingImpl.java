/*
 * Binds a training list screen whose only data-binding work is an included layout. The include's
 * binding sits in slot 1, is registered as a contained binding, and is observed as local field 0.
 * Rebinding, invalidation and the pending-work check are each passed on to that include. A change
 * it reports sets this binding's dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingListBindingImpl extends SummaryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include tagged error_layout sits inside the root at index 0 and fills
        // slot 1 with its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.addMember, 5);
        sViewsWithIds.put(R.id.rvTraining, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TrainingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the ItemHeaderBinding in slot 1 is local field 0, and its changes
        // arrive in A.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(summaryInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the include's pending bindings run in
        // the same pass.
        executeBindingsOn(this.summaryInclude);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh cover both bindings.
        summaryInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is reported as set and the value is dropped.
        return true;
    }
        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
            // Only local field 0, the include, is observed; any other id is ignored.
            switch (localFieldId) {
                case 0 :
                    return onChangeErrorLayout(
                        (ItemHeaderBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
            switch (fieldId) {
                // Field id 0 from the include sets bit 0x1, and returning true tells the base
                // class a rebind is needed. Other ids return false and nothing is scheduled.
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
}
