/*
 * Wires a form layout with a GP drop-down inside an input layout, a get-village button, a recycler
 * view, a submit button, an app bar with a toolbar, a progress-bar view and one included layout
 * exposed as toolbarInclude. Views are mapped once into an 11-slot array in the constructor. The
 * progress-bar slot is wrapped by ProgressBarBinding.bind only when that view is present. No
 * variables are bound: the binding pass clears the flags and runs the included binding, and the
 * pending check and invalidateAll also reach into that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class VillageFormBinding extends FormRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootView;

    static {
        // Sized to the eleven slots. The include tagged "error_layout" sits under the root (index
        // 0) in slot 2 and is inflated from R.layout.error_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // The progress-bar view gets slot 1 through its id. The constructor then wraps it in its
        // own binding rather than passing the raw view.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.gpInput, 6);
        sViewsWithIds.put(R.id.gpDDL, 7);
        sViewsWithIds.put(R.id.getVillage, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    public VillageFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 the progress bar, 2 the include, and 3 to 10 the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VillageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null, meaning no view with the progressBar id was found, null is passed
        // instead of calling bind. A local field count of 1 reserves field slot 0 for the included
        // binding.
        super(bindingComponent, root, 1, (app.databinding.ItemHeaderBinding) bindings[2], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[6], (android.widget.TextView) bindings[5], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.appbar.AppBarLayout) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of the include before the root tag and the first
        // invalidateAll. Include changes then reach onFieldChange, and the first pass includes the
        // include.
        setContainedBinding(this.toolbarInclude);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeErrorLayout(app.databinding.ItemHeaderBinding errorLayout, int fieldId) {
        // Only field id 0 from the include sets bit 1 and asks for a rebind. Other ids return
        // false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered: the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((app.databinding.ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock without being read, since there is no local
            // data to write into views.
            mDirtyFlags = 0L;
        }
        // Forces the included binding to apply its own pending changes within this same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock first, then the include. Either one having work
        // makes this binding pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is flagged here, and the include is invalidated as well before the
            // rebind is requested.
            mDirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
