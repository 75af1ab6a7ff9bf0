/*
 * Binds a card layout whose root is a ConstraintLayout with five child views found by ID. The
 * public constructor asks mapBindings for a six-slot array and the private one passes slots 1–5 to
 * the base class and keeps slot 0 as the root. No variables or expressions are bound, so
 * dirtyFlags only records that a rebind was requested. executeBindings just clears it under the
 * object lock, which makes hasPendingBindings false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class CscCardBinding extends CardItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array mapBindings returns. Slot 0 is the root, so the IDs
        // start at 1 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.txtHeading, 3);
        sViewsWithIds.put(R.id.txtCSCName, 4);
        sViewsWithIds.put(R.id.txtCSC, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CscCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CscCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order (slot 5 comes
        // before slot 4). A cast that does not match the view found in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the dirtyFlags initializer has assigned all ones. It
        // overwrites that value with 0x1, so a new instance starts with only that bit set and a
        // rebind requested.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
