/*
 * Binds a filter form with a ConstraintLayout root and one nested binding, stored as
 * toolbarBinding, alongside the app bar, three dropdown inputs, an apply button and a list. The
 * constructor maps the inflated views into a 13-slot array, passes the typed views to the
 * superclass and registers the nested binding as the one observed local field. No variables are
 * bound, so each rebind clears this binding's dirty flags and runs the nested binding's pending
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FilterFormBinding3 extends FilterFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the include whose view lands at slot 1; the ids fill slots 2 to 12.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new java.lang.String[] {"error_layout"}, new int[] {1}, new int[] { in.nic.bhopal.sbmodf.R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.appbar, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.districtInput, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.ddDistrict, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.janpadInput, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.ddJanpad, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gpInput, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.ddGP, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.apply, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerview, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private FilterFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single nested binding that
        // setContainedBinding registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ItemHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces the 0x1 bit that onChangeToolbar
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well keeps hasPendingBindings true until it has also
        // rebound.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, since executeBindings runs
        // it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable ids are handled here: any id is reported as set and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ItemHeaderBinding, whatever the handler's name suggests.
                return onChangeToolbar((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ItemHeaderBinding Toolbar, int fieldId) {
        // Field id 0 is the library's id for a change to any property. It sets bit 0x1 and returns
        // true, so the library requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
