/*
 * Binds a location-picker layout whose root LinearLayout holds district, local body, gram
 * panchayat and village dropdowns and an apply button, and puts no data into them. The public
 * constructor maps the view tree into six slots, and the private one casts them into the parent's
 * fields. executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class LocationFormBinding extends FormDropdownBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 1 to 5. Slot 0 is the root, which becomes dropdownLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.district, 1);
        viewsWithIds.put(R.id.localbody, 2);
        viewsWithIds.put(R.id.gramPanchayat, 3);
        viewsWithIds.put(R.id.village, 4);
        viewsWithIds.put(R.id.apply, 5);
    }

    private long dirtyFlags = -1L;

    public LocationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LocationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 5 (apply) comes first, and slot 3
        // (gramPanchayat) comes before slot 2 (localbody). Each cast must stay paired with its
        // slot.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
        );
        this.dropdownLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
