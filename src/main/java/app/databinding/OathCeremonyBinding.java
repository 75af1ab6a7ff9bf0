/*
 * Collects a dropdown view and an input field from a layout into the superclass fields; the layout
 * declares no variables, so executeBindings has nothing to write and only clears the single dirty
 * bit that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class OathCeremonyBinding extends DropdownInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Both views get fixed slots by id and the root LinearLayout takes slot 0, so mapBindings
        // is asked for 3 slots.
        viewIdMap.put(R.id.oathCeremonySubject, 1);
        viewIdMap.put(R.id.totalParticipants, 2);
    }

    private final LinearLayout rootLayout;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public OathCeremonyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private OathCeremonyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as a MaterialAutoCompleteTextView and slot 2 as a TextInputEditText, in
        // the superclass constructor's parameter order; a view of another type in either slot
        // makes the cast throw.
        super(bindingComponent, root, 0, (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id reports true and nothing is stored, since there is no variable to set.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the flags is all the pass does, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
