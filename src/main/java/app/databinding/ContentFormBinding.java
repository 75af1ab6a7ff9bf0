/*
 * Holds view references for a form screen with English and Hindi title and description inputs, a
 * category field, a toolbar and a save button. It binds no variables and no expressions. The dirty
 * flag only records that a rebind was requested: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class ContentFormBinding extends FormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view to its slot in a 10-element bindings array, and slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleInEnglish, 4);
        sViewsWithIds.put(R.id.titleInHindi, 5);
        sViewsWithIds.put(R.id.descInEng, 6);
        sViewsWithIds.put(R.id.descInHi, 7);
        sViewsWithIds.put(R.id.category, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts non-zero so hasPendingBindings reports true until the first pass, and the
     * constructor's invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ContentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange never returns true.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (MaterialAutoCompleteTextView) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, as this class has no variable field to
        // store into.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass. No view is written here, so a pass only brings
        // hasPendingBindings back to false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x1 so the pass scheduled by requestRebind has a bit to clear and
                // hasPendingBindings reports work until then.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
