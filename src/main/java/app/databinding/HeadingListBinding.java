/*
 * Binds a list screen with a heading, a RecyclerView and a save button to its
 * RecyclerButtonBinding base. mapBindings fills six slots: slot 0 is the ConstraintLayout root and
 * slots 1 to 5 are found by id. The private constructor hands them to the base in its own argument
 * order. No variables or observed fields exist, so dirtyFlags only tracks the rebind scheduled at
 * construction.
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

public class HeadingListBinding extends RecyclerButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number must match the index the private constructor casts and stay below the 6
        // passed to mapBindings.
        viewIdMap.put(R.id.tb, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.heading, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.save, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding


    public HeadingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private HeadingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange returning
        // false for every index.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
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
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the rebind does; hasPendingBindings then returns false
            // until invalidateAll is called again.
            this.dirtyFlags = 0L;
        }
    }

}
