/*
 * Holds the views of an approve/reject form layout: a heading, a detail text, a radio group with
 * approve and reject choices, a reject-reason input, and submit and cancel buttons. The
 * constructor maps the inflated tree into a ten-slot array and passes the typed views to the
 * superclass. No data is bound, so a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class ApproveRejectBinding extends RadioFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0 of the mapped array holds the root layout, so the nine IDs take slots 1 to 9; the
        // last put uses id without incrementing, which leaves it at 9.
        int id = 1;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.heading, id++);
        viewsWithIds.put(R.id.detail, id++);

        viewsWithIds.put(R.id.rgApproveReject, id++);
        viewsWithIds.put(R.id.radioApprove, id++);
        viewsWithIds.put(R.id.radioReject, id++);

        viewsWithIds.put(R.id.rejectReasonInput, id++);
        viewsWithIds.put(R.id.edtReject, id++);

        viewsWithIds.put(R.id.btnSubmit, id++);
        viewsWithIds.put(R.id.btnCancel, id);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1;

    public ApproveRejectBinding(DataBindingComponent bindingComponent, View view) {
        // The count 10 must equal the root slot plus the nine ID slots; adding a view with an ID
        // means raising it and adding a put to the static table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private ApproveRejectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0, (MaterialButton) bindings[9], (MaterialButton) bindings[8], (TextView) bindings[2], (TextInputEditText) bindings[7], (TextView) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[5], (TextInputLayout) bindings[6],
                (RadioGroup) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, before setRootTag marks the view
        // for this binding.
        this.rootLayout.setTag(null);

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
            // No view is updated here; clearing the flag is all a rebind does, which turns
            // hasPendingBindings false.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
