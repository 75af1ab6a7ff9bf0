/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout and a RecyclerView, and passes the
 * RecyclerView to RecyclerBinding8. The title bar in slot 2 is bound separately through
 * IncludedLayoutBinding.bind and is not registered as contained. As a result, this class's
 * invalidateAll, hasPendingBindings and executeBindings never reach it. With no variables, a pass
 * only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

public class RecyclerViewBinding3 extends RecyclerBinding8 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mContentLayout;
    private final RelativeLayout mRootLayout;
    /**
     * Null when slot 2 holds no view.
     */
    private final IncludedLayoutBinding mTitleBar;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slots 0 to 2 come from the root and the layout
        // tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    
    public RecyclerViewBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the content layout, the title bar and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private RecyclerViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mTitleBar = bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null;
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
            // A single bit suffices, since nothing else is tracked.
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
