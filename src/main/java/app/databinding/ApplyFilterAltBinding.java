/*
 * Connects a list screen's views to the fields of RecyclerScreenBinding. The constructor maps
 * eight view slots, hands them to the superclass and registers the included error-layout header
 * binding as a child. The layout has no variables, so this class only tracks whether it or the
 * header is dirty. On each rebind it clears its flags and runs the header's pending bindings.
 */
package app.databinding;

import android.view.View;

public class ApplyFilterAltBinding extends app.databinding.RecyclerScreenBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the progress bar, 2 the error_layout include placed under
        // the root, and 3 to 7 the views with ids below. This count must match the 8 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"error_layout"}
            , new int[] {2}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.progressBar, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.actionBar, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.applyFilter, 7);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ApplyFilterAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApplyFilterAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one field is observed, the header binding at local field
        // id 0. Slot 1 is wrapped by ProgressBarBinding.bind only when it was found; otherwise the
        // field is null.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (app.databinding.ItemHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Registering the header as contained lets its changes reach onFieldChange with local id
        // 0.
        this.setContainedBinding(contentBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(app.databinding.ItemHeaderBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks the header as changed, and returning true makes the base class
                    // schedule a rebind. Any other field id returns false and schedules nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidation bit 0x2 is assigned rather than ORed, which drops a pending
            // 0x1 that a full pass covers anyway.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header runs, so a change that
            // arrives during the header's bindings sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
