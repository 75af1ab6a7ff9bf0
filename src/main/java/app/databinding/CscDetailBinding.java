/*
 * Binds a CSC detail input form whose container includes village_layout. The 17-slot array from
 * mapBindings is cast slot by slot into the InputFormBinding constructor. The binding holds no
 * expressions, so executeBindings only clears its flags and rebinds the included emptyView.
 * hasPendingBindings and invalidateAll also consult or reset that child, which keeps the form and
 * its village section in step. A property change in the child reaches this binding through
 * onFieldChange as local field 0 and sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class CscDetailBinding extends InputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Starts at -1. The constructor's invalidateAll overwrites it with 2, and
     * onChangeVillageLayout ORs in 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The included layout is found under slot 1, the LinearLayout container, and its binding
        // is stored at slot 2. The array size of 17 covers slots 0 through 16.
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        // Each id maps to the slot that the super call below casts. For example, btnSave at 16
        // becomes the TextView passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cscAlreadyExistStatus, 6);
        sViewsWithIds.put(R.id.cscAlreadyExistLayout, 7);
        sViewsWithIds.put(R.id.totalCSC, 8);
        sViewsWithIds.put(R.id.cscNumber, 9);
        sViewsWithIds.put(R.id.cscAddress, 10);
        sViewsWithIds.put(R.id.cscUsedByPublicStatus, 11);
        sViewsWithIds.put(R.id.cscMaintainanceStatus, 12);
        sViewsWithIds.put(R.id.cscMaintainanceStatusLabel, 13);
        sViewsWithIds.put(R.id.cscMaintainanceStatusLayout, 14);
        sViewsWithIds.put(R.id.cscMaintainedBy, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }

    public CscDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CscDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing the included binding.
        super(bindingComponent, root, 1, (TextView) bindings[16], (TextInputEditText) bindings[10], (LinearLayout) bindings[7], (MaterialAutoCompleteTextView) bindings[6], (MaterialAutoCompleteTextView) bindings[12], (TextView) bindings[13], (TextInputLayout) bindings[14], (MaterialAutoCompleteTextView) bindings[15], (MaterialAutoCompleteTextView) bindings[9], (MaterialAutoCompleteTextView) bindings[11], (AppBarLayout) bindings[3], (TextView) bindings[5], (Toolbar) bindings[4], (TextInputEditText) bindings[8], (SwachhagrahiVillageBinding2) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        // Marks emptyView as contained in this binding and tags the root so
        // DataBindingUtil.getBinding(root) can find this object. invalidateAll then queues the
        // first pass.
        this.setContainedBinding(this.emptyView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, which means all properties, counts as a change. Returning true tells the
     * framework to request a rebind; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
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
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child pass means a change reported during executeBindingsOn
            // dirties this binding again instead of being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags short-circuit the check; otherwise the child's pending state decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.emptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, which drops any bit value 1. Invalidating emptyView as
            // well makes the next pass rebind both.
            this.mDirtyFlags = 2;
        }
        this.emptyView.invalidateAll();
        this.requestRebind();
    }
}
