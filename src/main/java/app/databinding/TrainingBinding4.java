/*
 * Connects a toolbar, a heading, an add button, a training list and an included error layout to
 * ToolbarListBinding5 fields. The included layout is a child binding: it is registered as
 * contained, invalidated with this binding, run at the end of each pass, and checked by
 * hasPendingBindings. A change the child reports on local field 0 sets bit 0, while a full
 * invalidation uses bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingBinding4 extends ToolbarListBinding5 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots. At slot 0, the root, an error_layout include fills slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"error_layout"},
                new int[]{1},
                new int[]{R.layout.error_layout});
        // IDs fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.addTrainer, 5);
        sViewsWithIds.put(R.id.rvTraining, 6);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public TrainingBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrainingBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding in slot 1.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are clear.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit and invalidates the child too, so both refresh on the next
            // pass.
            mDirtyFlags = 2;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched.
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorLayoutChanged(ItemHeaderBinding binding, int fieldId) {
        // Field id 0 sets bit 0 and reports the change as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
