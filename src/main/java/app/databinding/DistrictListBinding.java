/*
 * Binds the district list screen. A 9-slot view map passes the app bar, apply button, district
 * dropdown and its input layout, heading, an included error_layout typed as ItemHeaderBinding, the
 * RecyclerView and the toolbar to FormWithRecyclerBinding. There is no content container; the
 * include sits directly under the root at slot 0. The included binding is observed as local field
 * 0 and sets bit 0 of dirtyFlags on change, while invalidateAll sets value 2. executeBindings
 * clears both and runs header's pending bindings.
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

public class DistrictListBinding extends FormWithRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1L;
    /**
     * Only the root is held here. It is found by its binding tag, since VIEWS_WITH_IDS has no
     * entry for slot 0.
     */
    private final ConstraintLayout rootLayout;

    public DistrictListBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, slot 1 the include, and slots 2 to 8 come from the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private DistrictListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[2],
                (MaterialButton) bindings[7],
                (MaterialAutoCompleteTextView) bindings[6],
                (TextInputLayout) bindings[5],
                (TextView) bindings[4],
                (ItemHeaderBinding) bindings[1],
                (RecyclerView) bindings[8],
                (Toolbar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // header is linked before invalidateAll, which forwards invalidation to it.
        setContainedBinding(header);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True when either this binding or header has outstanding work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 0 with the full-rebind value 2.
            dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // This is the only observed field; the included error_layout binding arrives here
                // cast to ItemHeaderBinding.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
        // Only the whole-object id sets the flag. For example, flags of 0 become 1 and a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // There are no expressions of its own, so only the included binding is refreshed.
        ViewDataBinding.executeBindingsOn(header);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The parent is slot 0, the root itself, so the error_layout include is stored at slot 1.
        INCLUDES.setIncludes(0, new String[]{"error_layout"}, new int[]{1}, new int[]{R.layout.error_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.heading, 4);
        VIEWS_WITH_IDS.put(R.id.districtInput, 5);
        VIEWS_WITH_IDS.put(R.id.ddDistrict, 6);
        VIEWS_WITH_IDS.put(R.id.apply, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 8);
    }
}
