/*
 * Binds a layout of three dropdown text fields, found by view id, with no data variables, so a
 * binding pass only clears the dirty flag. The constructor maps four slots and passes slots 2, 3
 * and 1 to the superclass. It keeps slot 0 as the container layout, clears that view's tag, then
 * attaches to the root view and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;

public class InfrastructureBinding extends DropdownFieldsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 3; slot 0 is the container layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.infrastructureType, 1);
        sViewsWithIds.put(R.id.completionMonth, 2);
        sViewsWithIds.put(R.id.completionYear, 3);
    }
    // views
    private final LinearLayout containerLayout;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 1 and a later pass clears it.
     */
    private long mDirtyFlags = -1L;
    public InfrastructureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InfrastructureBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The order follows the superclass parameters, not the id order: slot 2, then slot 3, then
        // slot 1.
        super(bindingComponent, root, 0
                , (MaterialAutoCompleteTextView) bindings[2]
                , (MaterialAutoCompleteTextView) bindings[3]
                , (MaterialAutoCompleteTextView) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flag to 0.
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
        // The flag is set under the same lock that hasPendingBindings reads, so a caller never
        // sees a half-updated state before requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
