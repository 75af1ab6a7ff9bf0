/*
 * Concrete binding for a list screen with a toolbar, a progress bar, an included error layout, a
 * recycler view and an extended floating button. The constructor maps the inflated tree into an
 * eight-slot array, passes the typed views to the parent and registers the included layout's
 * binding as a child. It binds no variables of its own. Its dirty flags only record a full
 * invalidation or a change reported by the child, and executeBindings clears them and lets the
 * child run its bindings.
 */
package app.databinding;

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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.BR;
import in.nic.bhopal.sbmodf.R;

public class EntryListBindingImpl extends ExtendedFabListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 2 is the included layout's binding, and 1 and 3 to 7 are
        // filled through viewIdMap.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includeLayout = new String[]{"error_layout"};
        int[] includeLayoutResource = new int[]{R.layout.error_layout};
        // The error layout is included inside the view at slot 0, and its binding is stored at
        // slot 2, which the constructor casts to ItemHeaderBinding.
        includes.setIncludes(0, includeLayout, new int[]{2}, includeLayoutResource);
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.actionBar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.addNewEntry, 6);
        viewIdMap.put(R.id.recyclerView, 7);
    }

    public EntryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array using includes and
        // viewIdMap; the private constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private EntryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the raw progress bar view, so it is wrapped with ProgressBarBinding.bind
        // only when present; a null slot yields a null field instead of a failing bind call.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (ExtendedFloatingActionButton) bindings[6], (ItemHeaderBinding) bindings[2], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[7], (TextView) bindings[5], (Toolbar) bindings[4]);
        // Registers the included binding as tracked local field 0, so its notifications reach
        // onFieldChange.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout was found by its binding tag; clearing it and then calling setRootTag
        // associates the root with this binding.
        this.rootLayout.setTag((String) null);
        this.setRootTag(root);
        // Sets the pending flag so the first binding pass runs and reaches the included layout.
        this.invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) in the included binding sets bit 1 and returns true; a
     * specific property id returns false and schedules nothing.
     */
    private boolean onErrorLayoutChanged(ItemHeaderBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked child, matching the field count of 1 passed to the
        // parent constructor.
        return localFieldId != 0 ? false : this.onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before delegating, so a change that arrives while the child runs
            // sets a flag again and is picked up by a later pass.
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, pending work in the included layout still counts, so callers
        // see the state of the whole tree.
        if (headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, while bit 1 is kept for child changes; either
            // nonzero value makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 2L;
        }

        // The child is invalidated too, so its next run refreshes all of its views, not only those
        // it had marked.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }
}
