/*
 * Binds a layout with a RecyclerView. mapBindings yields three slots: the LinearLayout root in
 * slot 0, an optional nested view in slot 1, and the RecyclerView, located by id, in slot 2. There
 * is no observed data and nothing to set on views, so dirtyFlags only marks a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

public class RecyclerListBinding4 extends RecyclerListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes are declared, so slot 1 may be null, which the constructor guards against.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final IncludedLayoutBinding nestedBinding;
    private final LinearLayout linearRoot;
    private long dirtyFlags = -1L;

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
                // These views are required, although they may have no ids
                , (RecyclerView) bindings[2]);
        Object obj = bindings[1];
        // Binds the nested view only if mapBindings found one; otherwise nestedBinding is null.
        this.nestedBinding = obj != null ? IncludedLayoutBinding.bind((View) obj) : null;
        this.linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the only tracked state, a full invalidation; executeBindings
            // resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
}
