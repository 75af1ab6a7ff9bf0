/*
 * Connects a dashboard layout of cards, an app bar and a toolbar to base-class fields; there are
 * no variables or expressions to bind. The constructor finds every view by id and hands it to the
 * base constructor. After that, the dirty word only records whether a refresh was requested, and
 * executeBindings does nothing but clear it.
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

public class TrainingDashboardBinding4 extends CardsScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the app bar and toolbar, and slots 3 to 17 hold the fifteen cards; slot 0
     * is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlManageTrainer, 3);
        sViewsWithIds.put(R.id.rlRegisteredTrainer, 4);
        sViewsWithIds.put(R.id.rlRegisterTraining, 5);
        sViewsWithIds.put(R.id.rlMaptrainerToTraining, 6);
        sViewsWithIds.put(R.id.rlForwardTraining, 7);
        sViewsWithIds.put(R.id.rlAllTraining, 8);
        sViewsWithIds.put(R.id.rlPendingReviewTraining, 9);
        sViewsWithIds.put(R.id.rlApprovedTraining, 10);
        sViewsWithIds.put(R.id.rlRejectedTraining, 11);
        sViewsWithIds.put(R.id.rlManageTMU, 12);
        sViewsWithIds.put(R.id.rlRegisteredTMU, 13);
        sViewsWithIds.put(R.id.rlManageMember, 14);
        sViewsWithIds.put(R.id.rlRegisteredMember, 15);
        sViewsWithIds.put(R.id.rlManageCluster, 16);
        sViewsWithIds.put(R.id.rlRegisteredCluster, 17);
    }

    public TrainingDashboardBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private TrainingDashboardBinding4(DataBindingComponent component, View view, Object[] objArr) {
        // The base constructor's parameter order differs from the slot order, so each slot is cast
        // and placed by position; reordering these arguments would attach cards to the wrong
        // fields. The 0 means no observed fields.
        super(component, view, 0, (CardView) objArr[8], (CardView) objArr[10], (CardView) objArr[7], (CardView) objArr[16], (CardView) objArr[14], (CardView) objArr[12], (CardView) objArr[3], (CardView) objArr[6], (CardView) objArr[9], (CardView) objArr[5], (CardView) objArr[17], (CardView) objArr[15], (CardView) objArr[13], (CardView) objArr[4], (CardView) objArr[11], (AppBarLayout) objArr[1], (Toolbar) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so setting any variable succeeds and its value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the word is what makes
            // hasPendingBindings report false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a refresh is pending until the next pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
