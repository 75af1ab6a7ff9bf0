/*
 * Binds a distance-entry dialog to its FormButtonBinding base. mapBindings fills six slots: slot 0
 * is the ConstraintLayout root, and slots 1 to 5 are the app bar, toolbar, input layout, edit text
 * and apply button found by id. The private constructor hands these to the base in its own
 * argument order. With no variables or observed fields, dirtyFlags just records whether the
 * scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class DistanceDialogBinding extends FormButtonBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor and stay below the 6 given
        // to mapBindings.
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.distanceInput, 3);
        viewIdMap.put(R.id.edtDistance, 4);
        viewIdMap.put(R.id.apply, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Stays -1 until invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding

    public DistanceDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private DistanceDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange returning
        // false for every index.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Invalidate all ...
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

}
