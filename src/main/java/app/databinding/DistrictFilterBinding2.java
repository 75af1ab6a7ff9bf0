/*
 * Binds a layout with an app bar, a district dropdown, an apply button, a list and one included
 * header, handing these views to DropdownInputBinding. The header is the only observed field, as
 * local field 0. It is also attached as a child binding, so invalidateAll, hasPendingBindings and
 * executeBindings each forward to it besides handling this binding's own flags. No data variables
 * are declared, so a pass only clears the flags and runs the header's pending bindings.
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

public class DistrictFilterBinding2 extends DropdownInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: slot 0 is the root, slot 1 holds the included layout's binding, and slots 2
        // to 8 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers one include inside the root view (slot 0) whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.districtInput, 5);
        sViewsWithIds.put(R.id.ddDistrict, 6);
        sViewsWithIds.put(R.id.apply, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DistrictFilterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DistrictFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent class to reserve one observed-field slot, which the header
        // occupies as local field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (MaterialButton) bindings[7]
            , (MaterialAutoCompleteTextView) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[4]
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the header a child of this binding, so its changes can schedule a rebind here.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 is kept for a change reported by the header.
            mDirtyFlags = 0x2L;
        }
        // Forwarded so that the header is refreshed in the same pass as this binding.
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
        // Work still pending in the header counts as pending here too, even when this binding's
        // own flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header handed to the super constructor; any other id is
                // ignored and returns false.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only field id 0 sets a dirty bit and reports the change; other ids leave the flags
        // untouched.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the header binds within the same pass.
        executeBindingsOn(header);
    }

}
