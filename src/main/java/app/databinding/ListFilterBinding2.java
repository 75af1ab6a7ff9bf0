/*
 * Wires a ConstraintLayout screen with an app bar, toolbar, title, list, floating button, an
 * optional progress bar and an included error_layout. The binding of that included layout is
 * observed as local field 0. There are no variables here, so passes, pending checks and
 * invalidation all delegate to that child binding, and its changes rebind through this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ListFilterBinding2 extends app.databinding.MainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes error_layout in slot 2. Eight slots in all, with the id table
        // filling slots 1 and 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {2}, new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.progressBar, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.actionBar, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.applyFilter, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the local field for the included binding. The progress bar slot can be
        // empty, so ProgressBarBinding.bind is used only when a view was found, and otherwise null
        // is passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (app.databinding.ItemHeaderBinding) bindings[2]
            , (bindings[1] != null) ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Making the included binding a contained child routes its rebind requests through this
        // binding.
        this.setContainedBinding(searchSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSearchSection(app.databinding.ItemHeaderBinding binding, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and reports a change. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the included binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSearchSection((app.databinding.ItemHeaderBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's pending bindings run in this same pass. The parent has nothing else to
        // write.
        ViewDataBinding.executeBindingsOn(searchSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a check on the parent sees it.
        if (searchSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The child is invalidated as well, then one rebind request reaches it through
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        searchSection.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSection
    flag mapping end*/
}
