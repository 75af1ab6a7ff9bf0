/*
 * Connects a LinearLayout holding a RecyclerView and an optional included view, passing the list
 * to the RecyclerOnlyBinding parent and keeping the included binding in this class. No values are
 * bound, so the dirty flag only marks the first pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

public class RecyclerListBinding11 extends RecyclerOnlyBinding {

    private static final IncludedLayouts sIncludes = null;
    ;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is mapped by ID, into slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final IncludedLayoutBinding mEmptyState;
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public RecyclerListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the included view at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        // Null when the inflated layout has no included view in slot 1.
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
