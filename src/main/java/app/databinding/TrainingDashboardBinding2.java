/*
 * Binds a training dashboard's eight counts to eight text views. setTrainingDashboard stores the
 * object, marks bit 0x1 dirty and schedules a rebind; executeBindings then converts each int count
 * to text and writes it. All counts are read together in one pass, so any change refreshes all
 * eight views. mDirtyFlags is shared by the setter, invalidateAll and executeBindings and is only
 * touched under synchronized(this). The cards, rows, toolbar and fragment container are only
 * located here and handed to TrainingDashboardBinding; none of them has a binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingDashboard;

public class TrainingDashboardBinding2 extends TrainingDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 9 to 27, after the root in slot 0 and the eight
        // bound text views in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.userProfile, 11);
        sViewsWithIds.put(R.id.heading, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.cardTotal, 15);
        sViewsWithIds.put(R.id.row2, 16);
        sViewsWithIds.put(R.id.cardForwarded, 17);
        sViewsWithIds.put(R.id.cardProgressUpdated, 18);
        sViewsWithIds.put(R.id.row3, 19);
        sViewsWithIds.put(R.id.cardApproved, 20);
        sViewsWithIds.put(R.id.cardMarkForCorrection, 21);
        sViewsWithIds.put(R.id.row4, 22);
        sViewsWithIds.put(R.id.cardUpcoming, 23);
        sViewsWithIds.put(R.id.rlRegisterTrainingProgress, 24);
        sViewsWithIds.put(R.id.row5, 25);
        sViewsWithIds.put(R.id.cardUpcoming111, 26);
        sViewsWithIds.put(R.id.cardInProgress, 27);
    }
    /**
     * The bound text views are private fields here because only this class's executeBindings
     * writes them; the root is kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    private final TextView textTotal1;
    private final TextView textForwarded1;
    private final TextView textProgressUpdated1;
    private final TextView textApproved1;
    private final TextView textMarkForCorrection1;
    private final TextView textUpcoming1;
    private final TextView textCompleted1;
    private final TextView textInProgress;

    /**
     * All bits are set at the start, so the first pass refreshes every count.
     */
    private long mDirtyFlags = -1L;

    public TrainingDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 28 slots: index 0 is the root, 1 to 8 are the text views and 9 to 27 are
        // the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TrainingDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (CardView) bindings[14]
            , (CardView) bindings[20]
            , (CardView) bindings[17]
            , (CardView) bindings[27]
            , (CardView) bindings[21]
            , (CardView) bindings[18]
            , (CardView) bindings[15]
            , (CardView) bindings[23]
            , (CardView) bindings[26]
            , (TextView) bindings[12]
            , (CardView) bindings[24]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[25]
            , (AppBarLayout) bindings[9]
            , (Toolbar) bindings[10]
            , (FragmentContainerView) bindings[11]
            );
        // Each bound view's layout tag is cleared after mapBindings has used it to find the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTotal1 = (TextView) bindings[1];
        this.textTotal1.setTag(null);
        this.textForwarded1 = (TextView) bindings[2];
        this.textForwarded1.setTag(null);
        this.textProgressUpdated1 = (TextView) bindings[3];
        this.textProgressUpdated1.setTag(null);
        this.textApproved1 = (TextView) bindings[4];
        this.textApproved1.setTag(null);
        this.textMarkForCorrection1 = (TextView) bindings[5];
        this.textMarkForCorrection1.setTag(null);
        this.textUpcoming1 = (TextView) bindings[6];
        this.textUpcoming1.setTag(null);
        this.textCompleted1 = (TextView) bindings[7];
        this.textCompleted1.setTag(null);
        this.textInProgress = (TextView) bindings[8];
        this.textInProgress.setTag(null);
        // Links the binding to its root, then queues the first full refresh.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing reports a change.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted; other ids return false, and a value that is not a
            // TrainingDashboard throws ClassCastException.
            if (6 == variableId) {
                setTrainingDashboard((TrainingDashboard) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrainingDashboard(TrainingDashboard Dashboard) {
        this.dashboard = Dashboard;
        // Locked because executeBindings swaps the same field; a set made during a pass still
        // leaves 0x1 for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 6 changed, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so bits set after this line trigger a new pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardInProgress = null;
        java.lang.String dashboardProgressUpdated = null;
        java.lang.String dashboardTotal = null;
        java.lang.String dashboardApproved = null;
        int dashboardTotal1 = 0;
        java.lang.String dashboardMarkForCorrection = null;
        int dashboardApproved1 = 0;
        java.lang.String dashboardUpcoming = null;
        int dashboardForwarded1 = 0;
        java.lang.String dashboardCompleted = null;
        int dashboardMarkForCorrection1 = 0;
        java.lang.String dashboardForwarded = null;
        int dashboardCompleted1 = 0;
        int dashboardProgressUpdated1 = 0;
        int dashboardInProgress1 = 0;
        // The int defaults of 0 mean a null dashboard writes "0" to every text view rather than
        // leaving the old counts.
        TrainingDashboard dashboard = this.dashboard;
        int dashboardUpcoming1 = 0;

        // Either 0x1 from the setter or 0x2 from invalidateAll selects the full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null dashboard the getters are skipped and every count stays 0.
            if (dashboard != null) {
                // read dashboard.inProgress
                dashboardInProgress1 = dashboard.getInProgress();
                // read dashboard.progressUpdated
                dashboardProgressUpdated1 = dashboard.getProgressUpdated();
                // read dashboard.total
                dashboardTotal1 = dashboard.getTotal();
                // read dashboard.approved
                dashboardApproved1 = dashboard.getApproved();
                // read dashboard.markForCorrection
                dashboardMarkForCorrection1 = dashboard.getMarkForCorrection();
                // read dashboard.upcoming
                dashboardUpcoming1 = dashboard.getUpcoming();
                // read dashboard.forwarded
                dashboardForwarded1 = dashboard.getForwarded();
                // read dashboard.completed
                dashboardCompleted1 = dashboard.getCompleted();
            }


            // read String.valueOf(dashboard.inProgress)
            dashboardInProgress = java.lang.String.valueOf(dashboardInProgress1);
            // read String.valueOf(dashboard.progressUpdated)
            dashboardProgressUpdated = java.lang.String.valueOf(dashboardProgressUpdated1);
            // read String.valueOf(dashboard.total)
            dashboardTotal = java.lang.String.valueOf(dashboardTotal1);
            // read String.valueOf(dashboard.approved)
            dashboardApproved = java.lang.String.valueOf(dashboardApproved1);
            // read String.valueOf(dashboard.markForCorrection)
            dashboardMarkForCorrection = java.lang.String.valueOf(dashboardMarkForCorrection1);
            // read String.valueOf(dashboard.upcoming)
            dashboardUpcoming = java.lang.String.valueOf(dashboardUpcoming1);
            // read String.valueOf(dashboard.forwarded)
            dashboardForwarded = java.lang.String.valueOf(dashboardForwarded1);
            // read String.valueOf(dashboard.completed)
            dashboardCompleted = java.lang.String.valueOf(dashboardCompleted1);
        }
        // Writes all eight strings; for example, a total of 12 becomes "12" in textTotal1.
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal1, dashboardTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textForwarded1, dashboardForwarded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgressUpdated1, dashboardProgressUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textApproved1, dashboardApproved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMarkForCorrection1, dashboardMarkForCorrection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpcoming1, dashboardUpcoming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompleted1, dashboardCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInProgress, dashboardInProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial all-ones state.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, which executeBindings treats the same as a setter
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
