/*
 * Binds a filter form whose twelve view slots hold an app bar, a toolbar, district and janpad
 * dropdowns with their input layouts, three checkboxes in their own container, and an apply
 * button. Slots 1 to 11 are found by ID. They are passed to the superclass in its parameter order,
 * which differs from slot order, so each cast must match its slot number rather than its argument
 * position. No data is bound; the dirty flags only track whether the initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class FilterFormBinding5 extends FormBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These numbers are the indexes read in the private constructor, so changing one means
        // changing the matching cast; for example, the apply button is slot 11 yet is the second
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.districtInput, 3);
        sViewsWithIds.put(R.id.ddDistrict, 4);
        sViewsWithIds.put(R.id.janpadInput, 5);
        sViewsWithIds.put(R.id.ddJanpad, 6);
        sViewsWithIds.put(R.id.clCheckbox, 7);
        sViewsWithIds.put(R.id.checkboxCSC, 8);
        sViewsWithIds.put(R.id.checkboxFSTP, 9);
        sViewsWithIds.put(R.id.checkboxPWMU, 10);
        sViewsWithIds.put(R.id.apply, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags;

    public FilterFormBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 12-entry array, with slot 0 holding the
        // root itself and the rest placed per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[11]
                , (MaterialCheckBox) bindings[8]
                , (MaterialCheckBox) bindings[9]
                , (MaterialCheckBox) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (MaterialAutoCompleteTextView) bindings[4]
                , (MaterialAutoCompleteTextView) bindings[6]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (Toolbar) bindings[2]
                );
        this.mDirtyFlags = -1L;
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // Clears any tag left on the root after mapping; setRootTag then attaches this binding to
        // root so it can be looked up from that view.
        this.rootLayout3.setTag(null);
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
            // Nothing depends on data, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit so the rebind requested next has work to clear.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
