/*
 * Binds a screen with a ConstraintLayout root and one nested binding, stored as contentBinding.
 * The constructor maps the inflated views into an eight-slot array, passes the typed views to the
 * superclass and registers the nested binding so its changes reach onFieldChange. One dirty-flag
 * word, guarded by this object's lock, records pending work. No variables are bound, so each pass
 * only forwards to the nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityListBinding2 extends ListScreenBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new java.lang.String[] {"error_layout"}, new int[] {2}, new int[] { in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.progressBar, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.actionBar, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.applyFilter, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ActivityListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the nested binding. Slot 1 is
        // wrapped with ProgressBarBinding.bind only if that view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (ItemHeaderBinding) bindings[2]
            , (bindings[1] != null) ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning it replaces the narrower 0x1 bit,
                // which it covers.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable ids are handled here: any id is reported as set and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Field id 0 is the library's id for a change to any property of the observed object.
        // Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings inside this pass instead of waiting for its
        // own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
