/*
 * Concrete binding for a small layout: a LinearLayout root holding one text input for a
 * participant total. It has no includes, tracked fields or variables. The constructor maps two
 * views and sets a single dirty bit, and executeBindings only clears that bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class ParticipantsBindingImpl extends TextInputBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Without included layouts, the only lookup is the single id in viewIdMap, which goes to
        // slot 1.
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.totalParticipants, 1);
    }

    public ParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root, 1 for the totalParticipants input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observables are registered, so onFieldChange never has work.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was located by its binding tag, which is cleared after capture.
        this.rootLayout.setTag((String) null);
        this.setRootTag(root);
        this.invalidateAll();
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
        synchronized (this) {
            // No view takes bound data, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding as pending until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
