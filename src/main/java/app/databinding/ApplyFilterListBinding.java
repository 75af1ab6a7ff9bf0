/*
 * Fills the view fields of ListScreenBinding10 from a constraint-layout list screen. The screen
 * has an error header include, a progress bar, a toolbar, a heading, a list and a filter button.
 * The constructor maps eight slots, passes them to the superclass and registers the header as a
 * contained binding. With no layout variables, the class only tracks dirtiness for itself and the
 * header, clearing its flags and running the header's pending bindings in each rebind pass.
 */
package app.databinding;

import android.view.View;

public class ApplyFilterListBinding extends app.databinding.ListScreenBinding10   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table puts error_layout under the root at slot 2. Slot 1 and slots 3 to 7
        // come from the id table, giving eight slots in all.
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

    public ApplyFilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 here must match the 8 given to IncludedLayouts above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApplyFilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 3 goes first and slot
        // 4 goes last.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (app.databinding.ItemHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.setContainedBinding(contentBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means the first pass runs only after the root tag and the contained
        // binding are both set.
        invalidateAll();
    }

    private boolean onChangeViewModel(app.databinding.ItemHeaderBinding ViewModel, int fieldId) {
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means a full rebind of this screen also refreshes the
        // included layout.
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
        // Pending work in the header alone is enough to report pending bindings for the whole
        // screen.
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
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
