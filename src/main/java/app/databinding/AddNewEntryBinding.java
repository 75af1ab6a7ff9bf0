/*
 * Binds a list screen with an extended floating action button to the typed view fields of
 * ExtendedFabListBinding4. It also tracks the included error_layout, cast to ItemHeaderBinding, as
 * a contained binding. When mapBindings finds the optional progress bar view, it is wrapped with
 * ProgressBarBinding.bind. In mDirtyFlags, bit 1 marks a change reported by the included binding
 * and bit 2 a full invalidation. hasPendingBindings, invalidateAll and executeBindings each also
 * act on the included binding.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class AddNewEntryBinding extends ExtendedFabListBinding4 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes error_layout, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    
    public AddNewEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at slot 0 and slots 1 to 7 declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private AddNewEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ExtendedFloatingActionButton) bindings[6]
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registered as contained, so the header's own rebinds run inside this binding's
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
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit; the header is invalidated too, so its views are
            // rebuilt in the same pass.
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
     * Only field id 0 sets bit 1; other ids are ignored and return false.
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
        // Cleared under the lock before the child runs, so a change arriving meanwhile is kept for
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
