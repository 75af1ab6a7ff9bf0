/*
 * Binds a district-selection screen: a root ConstraintLayout holding an app bar, a district
 * dropdown with its input layout, an apply button, a RecyclerView and one included layout. The
 * static tables tell mapBindings which of nine slots each view id or include fills, and the
 * private constructor casts those slots into the parent's fields. Dirty state lives in
 * mDirtyFlags. invalidateAll and header field changes set bits, executeBindings clears them and
 * forwards to the included binding, and hasPendingBindings reports pending work on either side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class ActivityDistrictBinding extends FormListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the include, 2 to 8 the id-mapped views; setIncludes places
        // "error_layout" under the root at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"error_layout"},
                new int[] {1},
                new int[] {R.layout.error_layout});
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
    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityDistrictBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDistrictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field id 0, which onFieldChange maps to the included header
        // binding.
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
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the included binding so its field changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        // Schedules the first bind; without it executeBindings would not run until something else
        // invalidated the view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only tracked field; any other id falls through to false.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and leaves the flags
        // unchanged, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the included binding runs its own pending work.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from the header is replaced;
            // executeBindings ignores which bit was set, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }
}
