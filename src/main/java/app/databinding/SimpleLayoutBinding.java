/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. The class tags the root and
 * tracks whether the first, empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SimpleLayoutBinding extends PlainBinding2 {

    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * There is no ID lookup table, so the root in slot 0 is the only view resolved.
     */
    private static final SparseIntArray sViewsWithIds = null;
    ;

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
