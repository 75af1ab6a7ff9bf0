/*
 * Builds a filterable list screen from its inflated views: an included header, a progress bar, an
 * app bar, a title, a recycler view and a floating filter button, all collected by mapBindings
 * into slot-indexed array entries for the superclass. No variable is kept. The dirty flags only
 * record a full invalidation or a field change from the header, and executing bindings simply runs
 * the contained searchBar binding. The constructor finishes with invalidateAll so that the first
 * frame is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding4 extends FabListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total; the root at slot 0 includes the error_layout layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"error_layout", }, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 and 3 to 7; the floating button for applyFilter sits at slot 7.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit starts set so work is pending before invalidateAll; later bit 0x1 means a header
     * change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListScreenBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar binding is created only if a view was found at slot 1, otherwise null
        // goes up; the local field count of 1 reserves observer slot 0, which onFieldChange maps
        // to the header.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7], (ItemHeaderBinding) bindings[2], (bindings[1] != null) ? ProgressBarBinding.bind((View) bindings[1]) : null, (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4]);
        // Registering searchBar as contained ties its lifecycle to this binding, so the calls
        // below can invalidate and execute it.
        setContainedBinding(this.searchBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the contained binding too keeps its views from holding stale values after a
        // full refresh.
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the contained searchBar binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is matched and nothing is stored; the method answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the header sets bit 0x1 and reports the change; other field ids are ignored
     * and return false.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // With no own views to update, the rebind is clearing the flags and executing searchBar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.searchBar);
    }
}
