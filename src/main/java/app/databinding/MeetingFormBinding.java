/*
 * Holds references to a text input and an autocomplete field inside a LinearLayout. No variables
 * or expressions are bound, so executeBindings only clears the dirty flags and sets no view
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class MeetingFormBinding extends AutoCompleteInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalParticipants, 1);
        sViewsWithIds.put(R.id.meetingSubject, 2);
    }

    public MeetingFormBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root in slot 0, the totalParticipants field in slot 1 and the
        // meetingSubject field in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeetingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, following the superclass parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, because this binding has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x1 as its only flag. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
