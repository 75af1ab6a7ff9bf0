/*
 * Binds a village-selection screen to DropdownFormBinding8. Ten view slots cover an error-layout
 * header include, a progress bar, an app bar, a toolbar, a heading, a dropdown with its input
 * layout, a button and a list. The constructor hands them to the superclass and registers the
 * header as a child. With no variables, rebinding only clears the dirty bits and runs the header's
 * pending bindings.
 */
package app.databinding;

import android.view.View;

public class VillageSelectionBinding3 extends app.databinding.DropdownFormBinding8   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the progress bar at 1, the error_layout include at 2 under the
        // root, then ids 3 to 9. The 10 passed to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"error_layout"}
            , new int[] {2}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.progressBar, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gpInput, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gpDDL, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.getVillage, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 9);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public VillageSelectionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VillageSelectionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to MaterialAutoCompleteTextView and slot 6 to TextInputLayout, so the
        // views at gpDDL and gpInput must have those types or the cast fails.
        super(bindingComponent, root, 1
            , (app.databinding.ItemHeaderBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Lets header changes arrive at onFieldChange under local field id 0.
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
                    // Sets the header-changed bit 0x1 and returns true so a rebind is scheduled;
                    // other field ids change nothing.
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
            // Full invalidation: 0x2 overwrites the flags and the header is invalidated as well,
            // then one rebind is requested.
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
        // The screen reports pending work if either its own bits or the header's bits are set.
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
            // Clearing before running the header keeps any change made during that run for the
            // next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
