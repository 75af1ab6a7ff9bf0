/*
 * Binds a titled list screen. The error_layout include (cast to ItemHeaderBinding), an optional
 * progress bar, the RecyclerView, the title text, the app bar and the toolbar are handed to
 * SimpleListBinding3. The include is the only tracked child: bit 1 marks a change it reports and
 * bit 2 a full invalidation. executeBindings clears both bits and runs the child's pending
 * bindings. No variables are bound.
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

public class ScreenTitleBinding extends SimpleListBinding3 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) includes error_layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.screenTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    
    public ScreenTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and slots 1 to 6 declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private ScreenTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[3]
                , (Toolbar) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registered as contained, so the header's rebinds run inside this binding's
        // executeBindings.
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
        // The header's pending work counts as this binding's pending work.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidation bit and invalidates the header, so
            // both rebuild in one pass.
            this.mDirtyFlags = 2L;
        }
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
     * Only field id 0 sets bit 1; other ids return false and trigger nothing.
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
            // Cleared before the child runs, so a change arriving during the pass is kept for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
