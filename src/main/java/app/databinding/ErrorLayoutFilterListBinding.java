/*
 * Binds a filterable list screen: app bar, toolbar, title, recycler view, a floating apply-filter
 * button, a progress bar view and an included error_layout, whose binding the superclass stores as
 * errorLayoutBinding. mapBindings fills eight slots, the private constructor hands them out, and
 * setContainedBinding ties the included binding to this one. dirtyFlags, guarded by
 * synchronized(this), takes 2 from invalidateAll and 0x1 from onChangeErrorLayout, and
 * executeBindings clears it before the included binding runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class ErrorLayoutFilterListBinding extends ErrorLayoutFilterListBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // applyFilter lands in slot 7 and is cast to FloatingActionButton, the second argument to
        // the superclass.
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    public ErrorLayoutFilterListBinding(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 8, sIncludes, sViewsWithIds));
    }

    private ErrorLayoutFilterListBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        super(lifecycleOwner, root, 1,
                (com.google.android.material.appbar.AppBarLayout) objects[3],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) objects[7],
		(ItemHeaderBinding) objects[2],
		objects[1] != null ? ProgressBarBinding.bind((View) objects[1]) : null,
                (androidx.recyclerview.widget.RecyclerView) objects[6],
                (android.widget.TextView) objects[5],
                (androidx.appcompat.widget.Toolbar) objects[4]);
	// Reads errorLayoutBinding, which exists only after super returns.
	setContainedBinding(errorLayoutBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated outside the lock, so a pending change inside the included layout alone is
        // enough to return true.
        if (errorLayoutBinding.hasPendingBindings())
        {
            return true;
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the included binding as well makes the next pass rebuild both levels.
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the included binding runs, so a change it reports meanwhile leaves
            // 0x1 set for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(errorLayoutBinding);
    }
}
