/*
 * Holds the views of a filter layout with three dropdowns, localbody, gramPanchayat and village,
 * and an apply button inside a LinearLayout root. The constructor maps the inflated tree into five
 * slots and passes the typed views to the superclass. No variables are bound, so a rebind only
 * resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;

public class LocalBodyFilterBinding extends DropdownFormBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The root sits in slot 0, so the four IDs fill slots 1 to 4 and the last put keeps id at
        // 4.
        int id = 1;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.localbody, id++);
        viewsWithIds.put(R.id.gramPanchayat, id++);
        viewsWithIds.put(R.id.village, id++);
        viewsWithIds.put(R.id.apply, id);
    }

    /**
     * Starts at -1 so the binding counts as pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1;

    public LocalBodyFilterBinding(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the root slot plus the four ID slots and must grow with the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private LocalBodyFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0, (MaterialButton) bindings[4], (MaterialAutoCompleteTextView) bindings[2], (MaterialAutoCompleteTextView) bindings[1], (LinearLayout) bindings[0], (MaterialAutoCompleteTextView) bindings[3]);

        dropdownContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the rebind requested next
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
