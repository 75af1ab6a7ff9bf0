/*
 * Builds a list screen from its inflated views: an included header, a progress bar, an app bar, a
 * title, an extended floating button and a recycler view, which mapBindings collects into an array
 * by slot index for the superclass constructor. No variable is stored here. The dirty flags only
 * record a full invalidation or a field change reported by the header, and each rebind just runs
 * the contained searchBar binding. The constructor ends with invalidateAll so that the first frame
 * gets bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding3 extends ExtendedFabListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 8 is the slot count for the whole layout; the root at slot 0 owns a single include,
        // the error_layout layout, which is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"error_layout", }, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that mapBindings fills, so slots 1 and 3 to 7 come from ids,
        // slot 2 from the include and slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1L sets every bit, so bindings count as pending before the constructor's
     * invalidateAll; later 0x1 marks a header change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AddEntryListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddEntryListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar binding is built only when a view exists at slot 1, otherwise null is
        // passed; the local field count of 1 reserves observer slot 0, which onFieldChange maps to
        // the header.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6], (ItemHeaderBinding) bindings[2], (bindings[1] != null) ? ProgressBarBinding.bind((View) bindings[1]) : null, (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4]);
        // Registering searchBar as contained ties its lifecycle to this binding, so invalidation
        // and execution reach it through the calls below.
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
        // A full refresh must also reach the contained binding, otherwise its views would keep
        // stale values.
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending when either this binding's flags or the contained searchBar
            // binding has outstanding work.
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
        // No variable id is matched here; nothing is stored and true comes back for any id.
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
     * Only field id 0 of the header sets bit 0x1 and reports a change; any other field id leaves
     * the flags alone and returns false.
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
        synchronized (this) {
            // There are no own views to update, so clearing the flags and executing searchBar is
            // the whole rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.searchBar);
    }
}
