/*
 * Binds a filterable list screen, with a bar, a heading, a list and an apply button, to its views,
 * and keeps an included error layout in step. The constructor turns the inflated tree into an
 * eight-slot array, passes the typed entries to the superclass, registers the included binding and
 * schedules a first pass. The included binding's change notices mark this binding dirty. Each pass
 * resets the flags and runs the included binding's pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

@SuppressWarnings("unchecked")
public class FilterListBinding10 extends FabListAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Slot 2 is the error_layout include, which sits inside the slot 0 view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[] {"error_layout"}
                , new int[] {2}
                , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        // Id-to-slot table for plain views. The root and include slots, 0 and 2, are handled by
        // mapBindings separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first. invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterListBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes one pass over root and returns 8 entries, positioned by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 corresponds to field id 0 in onFieldChange. Slot 1 becomes a
        // ProgressBarBinding only when a view is present there; otherwise null is passed.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (app.databinding.ItemHeaderBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
                , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Makes the inherited includeBar a contained binding of this one.
        this.setContainedBinding(includeBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag that mapBindings placed on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * For fieldId 0 this marks bit 0x1 and returns true to request a rebind. Every other id
     * returns false.
     */
    private boolean onChangeErrorLayout(app.databinding.ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((app.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id, stores nothing and reports that the variable was set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the included pass, so that updates raised during it mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included error layout's bindings within this pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included layout has changes waiting.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, so the value is nonzero until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Asks for a binding pass later instead of binding now.
        requestRebind();
    }

}
