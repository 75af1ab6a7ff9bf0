/*
 * Binds a layout made of a LinearLayout root, an optional included layout and a RecyclerView, with
 * no data variables. mapBindings fills a 3-slot array: slot 0 is the root, slot 1 the include, and
 * slot 2 the recycler view keyed by R.id.recyclerView. The private constructor passes the recycler
 * view up to RecyclerBinding10 and binds the include itself. After that the class tracks only a
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding with no variables. The recycler view and the optional included layout are fixed at
 * construction, so executeBindings() has nothing to apply.
 */
public class RecyclerViewBinding4 extends RecyclerBinding10  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id; the root and the include are not listed, so
        // they fill slots 0 and 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Nullable
    private final IncludedLayoutBinding includedBinding;
    @NonNull
    private final LinearLayout rootLayout;
    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public RecyclerViewBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding4 (DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (RecyclerView) objects[2]);
        // When slot 1 is null, no IncludedLayoutBinding is created and the field stays null, which
        // is why it is marked @Nullable.
        this.includedBinding = objects[1] != null ? IncludedLayoutBinding.bind((View) objects[1]) : null;
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the marker tag that mapBindings used to find the root before setRootTag attaches
        // this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1, leaving one pending pass after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set even though the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
