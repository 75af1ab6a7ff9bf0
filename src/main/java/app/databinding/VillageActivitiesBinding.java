/*
 * Binds a screen of six activity cards under an app bar, with an included village_layout held as
 * the SwachhagrahiVillageBinding2 contentBinding. This binding sets no values itself. It forwards
 * invalidation, pending checks and binding execution to contentBinding, and treats a whole-object
 * change reported by that child as dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class VillageActivitiesBinding extends CardGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Only the root, slot 0, includes a layout: village_layout is placed in slot 1, and the
        // table spans all 10 slots.
        sIncludes.setIncludes(0, new String[]{"village_layout"}, new int[]{1}, new int[]{R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        // Slots 4 to 9 are the six cards; the constructor passes them in a different order, with
        // slot 5 first and slot 9 last.
        sViewsWithIds.put(R.id.sanitationCoverageActivity, 4);
        sViewsWithIds.put(R.id.activityRegardingContinuity, 5);
        sViewsWithIds.put(R.id.solidWasteMgmtActivity, 6);
        sViewsWithIds.put(R.id.liquidWasteMgmtActivity, 7);
        sViewsWithIds.put(R.id.odfPlusSubstainabilityActivity, 8);
        sViewsWithIds.put(R.id.specialActivity, 9);
    }

    public VillageActivitiesBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VillageActivitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to
        // contentBinding. Slot 1 already holds the nested binding built by mapBindings, so it is
        // cast rather than bound.
        super(bindingComponent, root, 1, (CardView) bindings[5], (CardView) bindings[7], (CardView) bindings[8], (CardView) bindings[4], (CardView) bindings[6], (CardView) bindings[9], (AppBarLayout) bindings[2], (Toolbar) bindings[3], (SwachhagrahiVillageBinding2) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes contentBinding a child of this binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit, kept apart from bit 1, which the child sets.
            this.mDirtyFlags = 2;
        }
        // Cascades the refresh so the included village layout is rebound too.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock: any pending work in the child keeps the whole screen pending.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVillageLayoutChanged((SwachhagrahiVillageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVillageLayoutChanged(SwachhagrahiVillageBinding2 SwachhagrahiVillageBinding2, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id; no variable is declared or stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
