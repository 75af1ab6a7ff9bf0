/*
 * Binds a ConstraintLayout training-list screen holding a toolbar, heading, add-trainer text,
 * recycler view and an included error layout, with no data variables. mDirtyFlags records a full
 * rebind (0x2) and change notices from the included layout (0x1). executeBindings clears the flags
 * and runs the included binding's pending work.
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

public class TrainingListBinding2 extends TextSectionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The error_layout include lives in the root (slot 0), and its binding goes to slot 1,
        // which the constructor casts to ItemHeaderBinding.
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.addTrainer, 5);
        sViewsWithIds.put(R.id.rvTraining, 6);
    }

    public TrainingListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrainingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0 for the included error-layout binding handled in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Makes the included binding a child so its rebind requests are routed through this one.
        setContainedBinding(this.headerSection);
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
        // Pending work in the include counts, since this class runs it.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, then invalidates the include so both rebind fully.
            mDirtyFlags = 0x2L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing; every id reports true.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; it affects no view here and only keeps hasPendingBindings
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no view in this class depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerSection);
    }
}
