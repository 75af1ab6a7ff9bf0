/*
 * Binds a filter layout with district and janpad dropdowns, each inside a TextInputLayout, plus an
 * apply button, a list, an app bar and one included header, handing all of them to
 * DropdownFormBinding. The header is watched as local field 0 and attached as a child binding.
 * Because of that, invalidation, pending checks and each binding pass also reach the header. The
 * layout declares no variables, so a pass writes nothing into these views and only clears flags
 * and rebinds the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class DistrictJanpadFilterBinding extends DropdownFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: root at 0, the include's binding at 1, and the nine views found by id at 2
        // to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The single include sits inside the root view (slot 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.districtInput, 5);
        sViewsWithIds.put(R.id.ddDistrict, 6);
        sViewsWithIds.put(R.id.janpadInput, 7);
        sViewsWithIds.put(R.id.ddJanpad, 8);
        sViewsWithIds.put(R.id.apply, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DistrictJanpadFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DistrictJanpadFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the janpad dropdown at slot 8 comes right after the district dropdown at slot
        // 6.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (MaterialButton) bindings[9]
            , (MaterialAutoCompleteTextView) bindings[6]
            , (MaterialAutoCompleteTextView) bindings[8]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[7]
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[10]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the header as a child lets a change inside it request a rebind of this
        // binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-rebind bit 0x2 only, dropping any earlier 0x1 set by a header
            // change.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes the next pass refresh both bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers waiting on this binding wait for the
        // header too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed; every other id yields false.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and reports true; any other field id changes nothing and reports
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without storing a value, because this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs whether or not this binding had dirty bits, so a header-only change still gets
        // applied.
        executeBindingsOn(header);
    }

}
