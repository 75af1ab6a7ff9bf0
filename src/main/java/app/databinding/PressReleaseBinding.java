/*
 * Binds a press-release entry form with date, English and Hindi title and description fields,
 * category and issued-by dropdowns, a PDF section with a select button, and a save button. There
 * are no includes, no observed fields and no variables. The constructor maps 16 slots into
 * TextInputFormBinding, and the rebind cycle only sets and clears one flag. invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class PressReleaseBinding extends TextInputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Only zero versus non-zero is used. invalidateAll sets 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // No includes: slot 0 is the RelativeLayout root, and slots 1 to 15 are the views listed
        // by id.
        sIncludes = null;
        // The super call reads these slot numbers directly. For example, btnSelectPDF at 14 is
        // cast to ImageView and btnSave at 15 to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.pressReleaseDate, 4);
        sViewsWithIds.put(R.id.titleInEng, 5);
        sViewsWithIds.put(R.id.titleInHi, 6);
        sViewsWithIds.put(R.id.descInEng, 7);
        sViewsWithIds.put(R.id.descInHi, 8);
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.issuedBy, 10);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 11);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 12);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 13);
        sViewsWithIds.put(R.id.btnSelectPDF, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }

    public PressReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PressReleaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 0 means nothing is observed, so onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0, (CardView) bindings[11], (TextView) bindings[15], (ImageView) bindings[14], (MaterialAutoCompleteTextView) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (MaterialAutoCompleteTextView) bindings[10], (TextInputEditText) bindings[4], (AppBarLayout) bindings[1], (TextView) bindings[3], (TextInputEditText) bindings[5], (TextInputEditText) bindings[6], (Toolbar) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) can find this binding, then queues the
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass consists only of clearing the
            // flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the bindings with an included child, this uses 1, its only flag value.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
}
