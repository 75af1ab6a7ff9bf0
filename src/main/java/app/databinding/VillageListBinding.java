/*
 * Finds the views of a village list screen and passes them to the parent type; the parent holds an
 * included error_layout bound as an ItemHeaderBinding named header. The views are a progress bar,
 * toolbar, heading, gpDDL dropdown, getVillage button and list. No variables are bound, so this
 * binding's own work is keeping the included header in step. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to header, and a change that header reports sets dirty bit
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class VillageListBinding extends FormDropdownBinding {

    /**
     * Sized for the 10 view slots; the one include, error_layout, takes slot 2 and sits inside the
     * root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        sIncludes.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {2}
            , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the progressBar view, which is wrapped through ProgressBarBinding. Slot 2 is
        // taken by the include, so the remaining id views use slots 3 to 9.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.gpInput, 6);
        sViewsWithIds.put(R.id.gpDDL, 7);
        sViewsWithIds.put(R.id.getVillage, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VillageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VillageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields observed, here the header at local field id 0. The
        // progress bar binding is created only when a view was found in slot 1; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (ItemHeaderBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , bindings[1] != null ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers header as a binding contained in this one.
        this.setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when header has bindings of its own waiting, even if this
        // binding's bits are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's invalidate-all bit; header is invalidated as well, so both
            // refresh on the next pass.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is ignored and still reported as set.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, runs header's own pending bindings.
        ViewDataBinding.executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): ErrorLayout
    */
}
