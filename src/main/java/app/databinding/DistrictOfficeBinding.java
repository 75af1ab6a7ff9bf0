/*
 * Concrete binding for a layout with two dropdowns and an apply button inside a LinearLayout root,
 * with no variables or expressions. The three controls are found by id and the root sits in slot
 * 0. The constructor clears the root tag and schedules one pass, and executeBindings only resets
 * the dirty flags, so the binding never writes to the views itself.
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

public class DistrictOfficeBinding extends DropdownFormBinding7  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
// These numbers index the four-slot array that mapBindings fills. The constructor reads slot 3
// first because the superclass takes the button before the two dropdowns.
sViewsWithIds.put(R.id.district, 1);
sViewsWithIds.put(R.id.office, 2);
sViewsWithIds.put(R.id.apply, 3);
}

    public DistrictOfficeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DistrictOfficeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialAutoCompleteTextView) bindings[1]
            , (MaterialAutoCompleteTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing, so a caller cannot tell from the result whether a
        // variable applied.
        return true;
    }

}
