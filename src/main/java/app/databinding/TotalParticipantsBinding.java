/*
 * Binds a layout whose root LinearLayout contains one TextInputEditText found by ID. The public
 * constructor maps two slots, and the private one passes slot 1 to TextInputBinding and keeps slot
 * 0 as the root. No variables are bound, so the dirty flag only marks that a rebind was requested,
 * and executeBindings clears it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TotalParticipantsBinding extends TextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The edit text takes slot 1 because slot 0 is reserved for the root, so mapBindings is
        // asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalParticipants, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TotalParticipantsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TotalParticipantsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 1 must hold a TextInputEditText, or the cast throws ClassCastException before the
        // root is stored.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initializer value with 0x1, leaving one rebind pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which use the
        // same monitor.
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
