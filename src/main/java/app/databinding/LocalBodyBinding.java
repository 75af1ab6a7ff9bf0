/*
 * Holds a form whose three auto-complete fields (localbody, gramPanchayat, village) and apply
 * button are all found by id. No variables are bound, so a binding pass only clears the dirty
 * flags and never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;

public class LocalBodyBinding extends FormDropdownBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four form views sit in slots 1 to 4 of the five-entry bindings array, and slot 0 is the
     * root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.localbody, 1);
        sViewsWithIds.put(R.id.gramPanchayat, 2);
        sViewsWithIds.put(R.id.village, 3);
        sViewsWithIds.put(R.id.apply, 4);
    }
    // dirty flags
    private long dirtyFlags = -1L;

    public LocalBodyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LocalBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4], (MaterialAutoCompleteTextView) bindings[2], (MaterialAutoCompleteTextView) bindings[1],
                (LinearLayout) bindings[0], (MaterialAutoCompleteTextView) bindings[3]);
        this.inputLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value or requesting a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass leaves the views exactly as inflated, and clearing the flags makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
