/*
 * Holds the views of a training filter form: a heading, a training id input, two date inputs each
 * inside a TextInputLayout, and an apply button within a LinearLayout root. The constructor maps
 * the inflated tree into nine slots and passes the typed views to the superclass. Nothing is bound
 * from data, so a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingFilterBinding extends TextInputFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The root takes slot 0, so the eight IDs fill slots 1 to 8; each input layout is put just
        // before the edit text it wraps.
        int id = 1;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.heading, id++);

        viewsWithIds.put(R.id.trainingIdInput, id++);
        viewsWithIds.put(R.id.trainingId, id++);

        viewsWithIds.put(R.id.tilEnd, id++);
        viewsWithIds.put(R.id.fromDate, id++);

        viewsWithIds.put(R.id.tilStart, id++);
        viewsWithIds.put(R.id.toDate, id++);

        viewsWithIds.put(R.id.apply, id);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public TrainingFilterBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is the root slot plus the eight ID slots; the casts in the constructor below read
        // those same indices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private TrainingFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0, (MaterialButton) bindings[8], (TextInputEditText) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[0], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);

        // The root's tag is cleared once mapBindings has read it.
        formContainer.setTag(null);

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
            // The value only needs to be nonzero for hasPendingBindings; executeBindings resets it
            // to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
