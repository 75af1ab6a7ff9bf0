/*
 * Wires a member entry form (name field, gender dropdown, mobile field and submit button) without
 * any bound data. It only finds the views and keeps the pending-bind flag that the data binding
 * runtime checks. Nothing is written to the views in executeBindings, so callers fill and read the
 * fields directly through the inherited view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class MemberFormBinding2 extends FragmentAddMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root LinearLayout, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.activeMemberName, 1);
        sViewsWithIds.put(R.id.gender, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    public MemberFormBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view,
                5, sIncludes, sViewsWithIds));
    }

    private MemberFormBinding2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0,
                (TextInputEditText) objArr[1], (LinearLayout) objArr[0], (MaterialButton) objArr[4],
                (MaterialAutoCompleteTextView) objArr[2], (TextInputEditText) objArr[3]);
        containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used here, meaning a full rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object object, int variableItem) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to push, a pass only clears the pending flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
