/*
 * Binds a layout whose root is a LinearLayout to the views of RecyclerListBinding10, passing a
 * MaterialButton and a RecyclerView found by ID. When slot 1 holds a view, that view is wrapped in
 * an IncludedLayoutBinding. No variables are declared, so each bind pass only records that a first
 * bind is pending and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding7 extends RecyclerListBinding10 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number given with each ID is its slot in the array mapBindings fills; slots 2 and 3
        // are read back in the private constructor.
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final LinearLayout mRootLayout;
    private final IncludedLayoutBinding mIncludedLayout;
    private long mDirtyFlags = -1L;

    public AddEntryListBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once into four slots, with the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddEntryListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // When no view filled slot 1, mIncludedLayout stays null.
        this.mIncludedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[1]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; setting it marks a full rebind as pending
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the argument is ignored and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only resets the flags, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
