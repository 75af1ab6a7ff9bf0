/*
 * Connects a list screen that has a remove button to ActionListBinding2. Eight view slots are
 * mapped and handed to the superclass, and the error-layout header is registered as a child
 * binding. The layout binds no variables, so the class only keeps dirty bits for itself and the
 * header. On rebind it clears them and runs the header.
 */
package app.databinding;

import android.view.View;

public class RemoveListBinding extends app.databinding.ActionListBinding2   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"error_layout"}
            , new int[] {2}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.progressBar, 1);
        // Slot 3 is the tb app bar and slot 7 is the remove button. With the root at 0, the
        // progress bar at 1 and the include at 2, all eight slots are used.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.remove, 7);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public RemoveListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoveListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the header first and the toolbar last, so the argument order
        // differs from the id table.
        super(bindingComponent, root, 1
            , (app.databinding.ItemHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Without this, the header's changes would not reach onFieldChange under local id 0.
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
                    // A header change sets 0x1 and returns true so the base class schedules a
                    // rebind. Other field ids return false.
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
            // Assigning 0x2 replaces any earlier bits, since a full pass covers them.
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
            // The flags are cleared before running the header, so a change made during that run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
