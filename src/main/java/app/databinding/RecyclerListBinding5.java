/*
 * Wires a ConstraintLayout screen with an app bar, toolbar, heading, list, floating filter button
 * and an included error_layout. The binding of that included layout becomes contentSection and is
 * observed as local field 0. The class has no variables of its own, so every pass, pending check
 * and invalidation is passed on to that child binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding5 extends app.databinding.ListScreenBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0, the included error_layout in slot 1 and the id-mapped
        // views in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.appbar, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerview, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.idFabFilter, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding in slot 1 becomes contentSection in the superclass. The 1 reserves
        // a local field to observe it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (app.databinding.ItemHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Containing the child makes its rebind requests run through this binding instead of
        // separately.
        this.setContainedBinding(contentSection);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeContentSection(app.databinding.ItemHeaderBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id is ignored.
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
        // Local field 0 is the included binding, and nothing else is registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContentSection((app.databinding.ItemHeaderBinding) object, fieldId);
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
        // Binding consists only of running the child's pending work.
        ViewDataBinding.executeBindingsOn(contentSection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever the child has some.
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidates the child too, so one requested pass refreshes both.
            dirtyFlags = 0x2L;
        }
        contentSection.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentSection
    flag mapping end*/
}
