/*
 * Connects a form layout with a RelativeLayout root to its app bar, toolbar, title, date field,
 * four text inputs, two dropdowns, two message views, a PDF-selection image, a save view and a
 * card, and hands each one to FormAppBarBinding. The binding holds no variables and observes
 * nothing. A rebind only clears the single dirty bit, and the form's fields are reached through
 * the superclass view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public class PressReleaseFormBinding extends FormAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // No includes, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids fill slots 1 to 15, and slot 0 is the root.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 3);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.pressReleaseDate, 4);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.titleInEng, 5);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.titleInHi, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInEng, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInHi, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.category, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.issuedBy, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addInspectionOrderLayout, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage1, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage2, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSelectPDF, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 15);
    }

    public PressReleaseFormBinding(DataBindingComponent bindingComponent, final View root) {
        // 16 is one slot for the root plus the fifteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PressReleaseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 11, the inspection-order card,
        // comes first and slot 2, the toolbar, comes last.
        super(bindingComponent, root, 0, (CardView) bindings[11], (TextView) bindings[15], (ImageView) bindings[14], (MaterialAutoCompleteTextView) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (MaterialAutoCompleteTextView) bindings[10], (TextInputEditText) bindings[4], (AppBarLayout) bindings[1], (TextView) bindings[3], (TextInputEditText) bindings[5], (TextInputEditText) bindings[6], (Toolbar) bindings[2]);
        // -1 marks every bit dirty until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, so it stands for the whole binding.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending exactly while the flag is nonzero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so there are no changes to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without keeping any value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the only flag ends the pending state; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
