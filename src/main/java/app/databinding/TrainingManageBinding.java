/*
 * Maps a training management dashboard into DashboardGridBinding. It covers fifteen CardView tiles
 * plus the app bar and toolbar, all found by id in one walk over the root layout. There are no
 * variables, includes or observed fields, so invalidation only sets one dirty bit. A binding pass
 * only clears that bit, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainingManageBinding extends DashboardGridBinding {

  /**
   * Null because the layout has no include tags to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are the app bar and toolbar, and slots 3 to 17 are the tiles. Slot 0 is the
    // root, so the highest index, 17, gives 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlManageTrainer, 3);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRegisteredTrainer, 4);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRegisterTraining, 5);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlMaptrainerToTraining, 6);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlForwardTraining, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlAllTraining, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlPendingReviewTraining, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlApprovedTraining, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRejectedTraining, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlManageTMU, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRegisteredTMU, 13);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlManageMember, 14);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRegisteredMember, 15);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlManageCluster, 16);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rlRegisteredCluster, 17);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public TrainingManageBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an 18-slot array, and any id absent from the inflated layout leaves a
    // null slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private TrainingManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The arguments follow the superclass's parameter order: slot
    // 8 is the first tile and slot 11 the last. A slot holding a view of another type fails its
    // cast here.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag once the view has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no child bindings, this flag alone decides whether work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so the value is dropped while true is returned for every id.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound by expression, so the pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
