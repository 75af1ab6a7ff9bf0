/*
 * Binds a layout of drop-down text fields whose IDs name district, block, panchayat, village,
 * school and category; the TextInputLayout wrappers of three of them are bound too. The
 * constructor maps 9 IDs into slots 1 to 9 and passes the cast views to the superclass in slot
 * order. No expressions or variables exist, so the dirty flag only records that a pass is pending,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.village_tour_to_ensure_odf_plus_layout (the class DataBinderMapperImpl creates for it): the views of FilterFormBinding7.
 */
public class VillageTourToEnsureOdfPlusLayoutBinding extends FilterFormBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: nothing is included.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the IDs start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acDistrict, 1);
        sViewsWithIds.put(R.id.acBlock, 2);
        sViewsWithIds.put(R.id.acPanchayat, 3);
        sViewsWithIds.put(R.id.acVillage, 4);
        sViewsWithIds.put(R.id.layoutDistrict, 5);
        sViewsWithIds.put(R.id.acSchool, 6);
        sViewsWithIds.put(R.id.layoutSchool, 7);
        sViewsWithIds.put(R.id.acCategory, 8);
        sViewsWithIds.put(R.id.layoutCategory, 9);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public VillageTourToEnsureOdfPlusLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root and 9 IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VillageTourToEnsureOdfPlusLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4, 6 and 8 must be MaterialAutoCompleteTextViews and slots 5, 7 and 9
        // TextInputLayouts, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every ID is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
