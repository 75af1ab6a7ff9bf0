/*
 * Binds a filter screen layout that holds an app bar, district, janpad and GP dropdowns in
 * text-input layouts, an apply button and a list. The root includes error_layout, whose binding is
 * cast to ItemHeaderBinding and used as headerView. The constructor maps 13 slots once, hands the
 * views to ButtonFormBinding, and then runs invalidateAll. Rebinding, pending checks and
 * invalidation are all forwarded to headerView, because this binding has no expressions of its
 * own.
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

public class DistrictFilterBinding extends ButtonFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is declared on the root at slot 0, and its binding goes into slot 1, which
        // the super call casts to ItemHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{1}, new int[]{R.layout.error_layout});
        // Slot numbers here must match the indexes read in the super call. For example, apply at
        // 11 is cast to MaterialButton and recyclerview at 12 to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.districtInput, 5);
        sViewsWithIds.put(R.id.ddDistrict, 6);
        sViewsWithIds.put(R.id.janpadInput, 7);
        sViewsWithIds.put(R.id.ddJanpad, 8);
        sViewsWithIds.put(R.id.gpInput, 9);
        sViewsWithIds.put(R.id.ddGP, 10);
        sViewsWithIds.put(R.id.apply, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Only 0 versus non-zero matters here. Bit value 1 is set by an error-layout change, and 2 is
     * set by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DistrictFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DistrictFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 gives onFieldChange a single slot, 0, for the included binding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (MaterialButton) bindings[11], (MaterialAutoCompleteTextView) bindings[6], (MaterialAutoCompleteTextView) bindings[10], (MaterialAutoCompleteTextView) bindings[8], (TextInputLayout) bindings[5], (TextInputLayout) bindings[9], (TextView) bindings[4], (TextInputLayout) bindings[7], (ItemHeaderBinding) bindings[1], (RecyclerView) bindings[12], (Toolbar) bindings[3]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Makes headerView a child of this binding before the root is tagged and the first
        // invalidation is queued.
        this.setContainedBinding(this.headerView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to field id 0, which means any property, by setting bit value 1 and returning
     * true. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock guards the flag reset only. The child's rebind runs outside it, and a
            // change arriving then re-marks this binding.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A dirty parent answers true without asking headerView.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces the flags outright. headerView is invalidated as well before the
            // rebind request.
            this.mDirtyFlags = 2;
        }
        this.headerView.invalidateAll();
        this.requestRebind();
    }
}
