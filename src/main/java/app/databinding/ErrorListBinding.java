/*
 * Binds an error list screen: a ConstraintLayout root that includes error_layout, plus a heading,
 * a RecyclerView, an app bar and a toolbar found by id. The included layout's binding is typed as
 * ItemHeaderBinding and reached here as errorLayout. This class watches it as local field 0,
 * counts its pending work as its own and runs its bindings from executeBindings. The class has no
 * variables of its own, so those steps plus the dirty-flag word are all it does after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ErrorListBinding extends SimpleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The include sits directly under the root (slot 0) and its binding fills slot 1. The
        // id-mapped views take slots 2 to 5 of the six-slot array.
        includes.setIncludes(0, new String[] {"error_layout"},
            new int[] {1}, new int[] { R.layout.error_layout});
        viewIds.put(R.id.tb, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.heading, 4);
        viewIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ErrorListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private ErrorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, the included binding,
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ItemHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(errorLayout);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 records a change in the included binding and 0x2 a full invalidation. The starting
     * -1 keeps the binding dirty until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Passes the refresh on to the included layout, so both are rebound on the next pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work is run by this binding's executeBindings, so it is
        // reported as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this binding's pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCVM((ItemHeaderBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCVM(ItemHeaderBinding txtemp, int fieldId) {
        // Reacts only to field id 0. For example, a call with fieldId 3 returns false and leaves
        // dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
        }
}
