/*
 * Finds the views of a distance settings form (toolbar, distance input, three check boxes and an
 * apply button) and hands them to the parent type. It binds no variables, so this type sets no
 * view content. Its one dirty bit only records whether the invalidate-all pass is still pending:
 * the constructor sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class DistanceSettingsBinding extends ButtonCheckBoxFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-mapped views take slots 1 to 9; slot 0 is the ConstraintLayout root, which gives the 10
     * slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.distanceInput, 3);
        sViewsWithIds.put(R.id.edtDistance, 4);
        sViewsWithIds.put(R.id.clCheckbox, 5);
        sViewsWithIds.put(R.id.checkboxCSC, 6);
        sViewsWithIds.put(R.id.checkboxFSTP, 7);
        sViewsWithIds.put(R.id.checkboxPWMU, 8);
        sViewsWithIds.put(R.id.apply, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DistanceSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DistanceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indices are not
        // ascending; the apply button at slot 9 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, since with no variables nothing else ever sets a bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}
