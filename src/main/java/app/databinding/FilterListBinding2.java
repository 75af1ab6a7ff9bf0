/*
 * Binds a list screen with a toolbar, heading, RecyclerView and a filter floating action button.
 * It includes error_layout at the root as an ItemHeaderBinding called headerView. mapBindings
 * fills 7 slots once in the constructor, and FabListBinding receives the cast views. Since no
 * expressions exist here, each rebind, pending check or invalidation only clears or sets local
 * flags and forwards to headerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class FilterListBinding2 extends FabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Non-zero means a rebind is due: bit value 1 comes from a header change and 2 from
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // error_layout is included directly under the root at slot 0, and its binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{1}, new int[]{R.layout.error_layout});
        // The slots 2 to 6 assigned here are the indexes the super call casts. Moving one id
        // without updating that call mismatches the view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.idFabFilter, 6);
    }

    public FilterListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (ItemHeaderBinding) bindings[1], (TextView) bindings[4], (FloatingActionButton) bindings[6], (RecyclerView) bindings[5], (AppBarLayout) bindings[2], (Toolbar) bindings[3]);
        // Registering the child here lets headerView's changes flow to onFieldChange of this
        // binding.
        this.setContainedBinding(this.headerView);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 stands for all properties. It sets bit value 1 and returns true so a rebind is
     * requested, while other ids leave the flags unchanged.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are zeroed before the child rebind, so changes during that call are not erased.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0.
        return this.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Resets this binding to 2, invalidates the header, and then asks for a rebind.
        this.headerView.invalidateAll();
        this.requestRebind();
    }
}
