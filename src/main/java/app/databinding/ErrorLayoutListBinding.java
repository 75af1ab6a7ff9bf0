/*
 * Binds a plain list screen of app bar, toolbar, title, recycler view, a progress bar view and an
 * included error_layout, using seven slots from mapBindings and no action button. The constructor
 * hands the views to the superclass, registers the included binding, tags the root and calls
 * invalidateAll. From then on dirtyFlags, under synchronized(this), records pending work: 2 for a
 * full rebind, 0x1 when the included layout reports a whole-object change, and 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class ErrorLayoutListBinding extends ErrorLayoutListBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        // Seven slots: 0 is the root, 1 the progressBar, 2 the include, and 3 to 6 the views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ErrorLayoutListBinding(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 7, sIncludes, sViewsWithIds));
    }

    private ErrorLayoutListBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // The 1 is the count of observed local fields; id 0 is the included layout, handled by
        // onChangeErrorLayout.
        super(lifecycleOwner, root, 1,
                (com.google.android.material.appbar.AppBarLayout) objects[3],
		(ItemHeaderBinding) objects[2],
		objects[1] != null ? ProgressBarBinding.bind((View) objects[1]) : null,
                (androidx.recyclerview.widget.RecyclerView) objects[6],
                (android.widget.TextView) objects[5],
                (androidx.appcompat.widget.Toolbar) objects[4]);
	setContainedBinding(errorLayoutBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // The root layout's tag is set to null, then setRootTag links the root view to this
        // binding.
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
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any other local field id falls through to false.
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
            dirtyFlags = 0;
        }
        // Runs the pending bindings of the included layout; this class has no expressions of its
        // own to apply.
        executeBindingsOn(errorLayoutBinding);
    }
}
