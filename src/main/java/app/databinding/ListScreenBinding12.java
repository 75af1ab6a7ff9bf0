/*
 * Binds a list screen rooted in a ConstraintLayout. It holds an error_layout include bound in slot
 * 2, an optional progress-bar binding from slot 1, and an app bar, toolbar, title, RecyclerView
 * and filter button found by ID. toolbarInclude is registered as a contained binding, and a change
 * to observed local field 0 sets flag 0x1. invalidateAll, hasPendingBindings and executeBindings
 * each pass through to toolbarInclude, so it rebinds together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding12 extends FabToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // Include index 0 puts the error_layout include under the root view, and its binding fills
        // slot 2.
        sIncludes.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {2}
            , new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ListScreenBinding12(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in 0, the progress bar in 1, the include in 2 and the ID views in
        // 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListScreenBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, which onFieldChange handles as local
        // id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (ItemHeaderBinding) bindings[2]
            , bindings[1] != null ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Links toolbarInclude to this binding as its container.
        setContainedBinding(toolbarInclude);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, while 0x1 is kept for changes reported through local
            // field 0.
            mDirtyFlags = 0x2L;
        }
        // The contained binding is invalidated as well, so both layouts schedule a full pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in toolbarInclude counts as pending here even when this binding's own flags
        // are clear.
        if (toolbarInclude.hasPendingBindings()) {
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
        // Only local field 0 is handled; any other id returns false, and the change is ignored.
        switch (localFieldId) {
        case 0 :
            return onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorLayoutChanged(ItemHeaderBinding object, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                        // Setting 0x1 and returning true tells the framework that this change
                        // needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the pass only runs toolbarInclude's pending bindings; no
        // view of this layout is written from data.
        executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
