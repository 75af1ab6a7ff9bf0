/*
 * Binds a training list screen. The heading text, the registerTraining TextView, the RecyclerView,
 * the app bar and the toolbar go to ListToolbarBinding, and the included error_layout, cast to
 * ItemHeaderBinding, is kept as a contained binding. In mDirtyFlags, bit 1 records a change
 * reported by that included binding and bit 2 a full invalidation. executeBindings clears both
 * bits and then runs the included binding's pending work. hasPendingBindings and invalidateAll
 * likewise cover the included binding as well as this one.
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

public class RegisterTrainingBinding extends ListToolbarBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 receives the binding of the error_layout included in the root.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{1}, new int[]{R.layout.error_layout});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.registerTraining, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    
    public RegisterTrainingBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, the include at 1, and views found by id at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private RegisterTrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, handled in onFieldChange as id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it runs only through this
        // binding's executeBindings.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the header as well, so the scheduled pass rebuilds both.
        this.headerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only field id 0 sets bit 1 and reports a handled change; other ids return false.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change reported meanwhile is kept for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
