/*
 * Wraps a list screen whose only bound content is an included error_layout. The constructor maps
 * the heading, RecyclerView, app bar and toolbar, registers the included layout's binding as a
 * child, and every refresh forwards to that child. The screen has no variables of its own, so its
 * dirty flags only record invalidation and change reports about the child. executeBindings clears
 * them and runs the child's pending bindings, and hasPendingBindings and invalidateAll both
 * consult the child as well.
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

public class TrainingListBinding extends ItemListWithToolbarBinding {

    /**
     * Declares one include, error_layout, inside the root at slot 0, bound into slot 1; the table
     * is sized for all 6 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TrainingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observer slot, which onFieldChange sees as localFieldId 0 for
        // the included binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(itemSection);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included layout's binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks bit 0x1 dirty and reports true; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables are declared, and true is returned for every id without storing the value.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since nothing here is bound directly; the
        // child's pending work then runs through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.itemSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this screen too.
        if (this.itemSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the requested pass finds work in both.
        this.itemSection.invalidateAll();
        requestRebind();
    }
}
