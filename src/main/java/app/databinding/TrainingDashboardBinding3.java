/*
 * Binds a training dashboard layout with a counts button, six CardView tiles, an app bar, a
 * toolbar and a FragmentContainerView. All of them are located by id and passed to the
 * CardGridBinding5 constructor. The layout has no variables or includes, so executeBindings only
 * clears the single dirty bit and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class TrainingDashboardBinding3 extends CardGridBinding5 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mRootLayout;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Every child view is found by id; only the root LinearLayout at slot 0 is not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.userProfile, 3);
        sViewsWithIds.put(R.id.btnTrainingDashboardCount, 4);
        sViewsWithIds.put(R.id.rlCompleteTraining, 5);
        sViewsWithIds.put(R.id.rlRegisterTrainingProgress, 6);
        sViewsWithIds.put(R.id.rlAssignTraining, 7);
        sViewsWithIds.put(R.id.rlPendingReviewTraining, 8);
        sViewsWithIds.put(R.id.rlApprovedTraining, 9);
        sViewsWithIds.put(R.id.rlRejectedTrainging, 10);
    }
    
    public TrainingDashboardBinding3(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    private TrainingDashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // slot 9 (rlApprovedTraining) is passed second and slot 5 (rlCompleteTraining) fourth.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (CardView) bindings[9]
                , (CardView) bindings[7]
                , (CardView) bindings[5]
                , (CardView) bindings[8]
                , (CardView) bindings[6]
                , (CardView) bindings[10]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (FragmentContainerView) bindings[3]
        );
        // -1 marks every bit dirty until invalidateAll below resets it to the one bit used.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since there is no variable, observed field or included
            // binding.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply, so it only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
