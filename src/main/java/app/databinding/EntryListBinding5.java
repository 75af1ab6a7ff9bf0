/*
 * Connects a layout's add button, RecyclerView and an optional included view to
 * ButtonListBinding10 fields, and binds no data values. Its dirty flag only tracks whether the
 * first pass has run: the constructor sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class EntryListBinding5 extends ButtonListBinding10 {

    /**
     * No includes are passed to mapBindings; the included view at slot 1 is bound separately
     * below.
     */
    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * Slots 2 and 3 come from these IDs, slot 0 is the root and slot 1 is the included view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final IncludedLayoutBinding mEmptyState;
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public EntryListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EntryListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Binds the included view only when mapBindings found one and otherwise leaves the field
        // null.
        this.mEmptyState = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }
}
