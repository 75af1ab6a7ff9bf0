/*
 * Binds a layout with no variables: a LinearLayout root holding a RecyclerView and an included
 * layout. The public constructor collects the views into a three-slot array, and the private
 * constructor hands the recycler in slot 2 to the superclass. It also binds slot 1 separately when
 * present and tags the root with this binding. Pending work is a single flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ListFragmentBinding extends RecyclerListBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludedLayoutBinding contentBinding;
    /**
     * All bits are set at creation so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public ListFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Stays null when mapBindings found no view for the included layout.
        this.contentBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change report returns false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set without storing anything, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes data here, so the pass only resets the flag that hasPendingBindings
            // reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 before requestRebind makes hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
