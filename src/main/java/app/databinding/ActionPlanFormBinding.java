/*
 * Binds an action-plan form layout. The constructor walks the inflated view tree once with
 * ViewDataBinding.mapBindings, fills a 13-slot array and passes the typed slots to the
 * SearchCardBinding constructor. The layout declares no variables. The remaining work is keeping
 * one dirty-flag word and passing invalidation, pending checks and binding runs on to the included
 * village binding, reached as villageLayout. The constructor ends with invalidateAll, so the first
 * pass covers the whole screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActionPlanFormBinding extends SearchCardBinding {

    /**
     * Slot 1, the content LinearLayout, contains the village_layout include, and that include's
     * binding lands in slot 2. The 13 must equal the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        includes.setIncludes(1, new String[] {"village_layout"},
            new int[] {2}, new int[] { R.layout.village_layout});
        // Each id maps to its slot in the bindings array, filling slots 3 to 12. These numbers
        // must match the casts in the private constructor, or a view lands in the wrong field.
        viewIds.put(R.id.tb, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.actionPlanStatus, 6);
        viewIds.put(R.id.actionPlanReadyLayout, 7);
        viewIds.put(R.id.actionPlanApprovalDate, 8);
        viewIds.put(R.id.addInspectionOrderLayout, 9);
        viewIds.put(R.id.gramSabhaActionDetailInPDFFormat, 10);
        viewIds.put(R.id.btnSelectPDF, 11);
        viewIds.put(R.id.btnSave, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActionPlanFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private ActionPlanFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 watches the included village binding. The casts
        // follow the superclass parameter order, not slot order. A slot paired with the wrong type
        // compiles but fails with ClassCastException at construction.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (SwachhagrahiVillageBinding2) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(villageLayout);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it. Bit 0x1 marks a change in the included village binding and 0x2 a
     * full invalidation.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too; without this a full refresh would leave the village layout
        // out of date.
        villageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (villageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, its value ignored and true
        // returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding. A change that arrives during the
            // pass then sets a fresh bit instead of being wiped.
            dirtyFlags = 0;
        }
        // The only binding work is running the village layout's pending bindings; none of this
        // layout's own views is set.
        ViewDataBinding.executeBindingsOn(villageLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included village binding, matching the field count of 1
                // given to the superclass.
                return onViewModelChanged((SwachhagrahiVillageBinding2) object, fieldId);
            }
        }
        return false;
    }
    private boolean onViewModelChanged(SwachhagrahiVillageBinding2 txtemp, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. Any other id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
        }
}
