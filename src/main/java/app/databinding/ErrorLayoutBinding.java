/*
 * Binds a layout that has no variables, no ids and no includes, so the only state it tracks is
 * whether a pass is pending. mapBindings returns a one-slot array holding the root
 * ConstraintLayout. invalidateAll sets the single dirty bit, and executeBindings only clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErrorLayoutBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ErrorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    private ErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing in this layout calls onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there is no variable or included binding to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
