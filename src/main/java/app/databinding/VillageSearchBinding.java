/*
 * Binds a village lookup screen, with a bar, a heading, a gram panchayat input and drop-down, a
 * get button and a result list, and keeps an included error layout in step with it. The
 * constructor maps the inflated tree into a ten-slot array and passes the typed views to the
 * superclass. It then registers the included binding and schedules a first pass. Change notices
 * from the included binding set a dirty bit here. Each binding pass clears the flags and then runs
 * the included binding's pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

@SuppressWarnings("unchecked")
public class VillageSearchBinding extends FormSpinnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The error_layout include sits inside the slot 0 view and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[] {"error_layout"}
                , new int[] {2}
                , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        // Id-to-slot table for the screen's views. Slot 0 (the root) and slot 2 (the include) are
        // resolved by mapBindings separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.gpInput, 6);
        sViewsWithIds.put(R.id.gpDDL, 7);
        sViewsWithIds.put(R.id.getVillage, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VillageSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns 10 entries, placed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VillageSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 covers field id 0, the included error binding. It is the first
        // argument here, unlike in the other list screens. Slot 1 becomes a ProgressBarBinding
        // only when a view fills it; otherwise null is passed.
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Registers the inherited includeBar as a child, so that its bindings run as part of this
        // binding's passes.
        this.setContainedBinding(includeBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true to request a rebind. Every other field id
     * returns false and changes nothing.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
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
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the included pass, so that changes raised during that pass mark this
            // binding dirty again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes any pending bindings in the included error layout within this pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included layout has changes, even though the local
        // flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It keeps hasPendingBindings true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules a binding pass for later instead of binding immediately.
        requestRebind();
    }

}
