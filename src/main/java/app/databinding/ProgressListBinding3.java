/*
 * Binds a list screen made of a root ConstraintLayout, an included error layout, a progress bar
 * view wrapped by hand, a RecyclerView and toolbar views. The included error layout's binding is
 * the only observed field: its change sets bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the bits and flushes the included binding, and hasPendingBindings reports pending work
 * from either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class ProgressListBinding3 extends SectionListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1;

    private final ConstraintLayout constraintRoot;

    static {

        // The root, slot 0, holds the error_layout include, which lands in slot 2.
        includes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});

        viewIds.put(R.id.progressBar, 1);

        viewIds.put(R.id.tb, 3);

        viewIds.put(R.id.toolbar, 4);

        viewIds.put(R.id.screenTitle, 5);

        viewIds.put(R.id.recyclerView, 6);

    }

    public ProgressListBinding3(DataBindingComponent bindingComponent, View root) {

        // Slots are 0 root, 1 progress bar, 2 included error layout, and 3 to 6 the id views
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));

    }

    private ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 is wrapped with ProgressBarBinding.bind only when a view is present; otherwise
        // null is passed. The 1 is the single observed field.
        super(bindingComponent, root, 1,

                (ItemHeaderBinding) bindings[2], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[6],

                (TextView) bindings[5], (AppBarLayout) bindings[3], (Toolbar) bindings[4]

        );

        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(headerSection);

        this.constraintRoot = (ConstraintLayout) bindings[0];

        this.constraintRoot.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private boolean onChangeLoadingState(ItemHeaderBinding binding, int field) {

        if (field == 0) {

            synchronized (this) {

                dirtyFlags |= 1;

                return true;

            }

        }

        return false;

    }

    @Override

    protected boolean onFieldChange(int index, Object object, int field) {

        // Only local field 0 exists; any other index is ignored and returns false.
        if (index == 0) {

            return onChangeLoadingState((ItemHeaderBinding) object, field);

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object value) {

        return true;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0;

        }


        ViewDataBinding.executeBindingsOn(headerSection);

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        if (headerSection.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Replaces pending bits with 2, then invalidates the included binding so both are
            // dirty before the rebind request.
            dirtyFlags = 2;

        }

        headerSection.invalidateAll();

        requestRebind();

    }


}
