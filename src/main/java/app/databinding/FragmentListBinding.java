/*
 * Binds a LinearLayout list fragment with an add button, a RecyclerView and an included layout.
 * The include is bound here into a private field rather than passed to the parent. mapBindings
 * supplies four slots: root, include, button and list. A single dirty bit is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class FragmentListBinding extends ButtonListBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final LinearLayout mRootLayout;
    /**
     * Stays null when slot 1 is null, so any code reading it needs a null check.
     */
    private final IncludedLayoutBinding mIncludedBinding;

    private long mDirtyFlags = -1L;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // The included view is bound but not registered with setContainedBinding, so
        // executeBindings, invalidateAll and hasPendingBindings here never reach it.
        this.mIncludedBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound, so executing only resets the flag that hasPendingBindings reads.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit 0x1 replaces the initial -1 during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
