/*
 * Binds the activity management screen. The constructor maps fourteen views by id into slots:
 * toolbar, heading, three option texts and several linear layouts. It then passes them to
 * FooterLayoutBinding in that class's parameter order. The layout has no variables, includes or
 * observed fields, so the rebind cycle only sets and clears a single dirty bit under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMgmtBinding extends FooterLayoutBinding {

  /**
   * Null because the layout contains no include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 13 hold the id-mapped views and slot 0 is the root, so mapBindings is called with
    // 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 3);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.layout1, 4);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activity_mgmt_master, 5);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityDetailEntry, 6);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.layout2, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewActivityDetail, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.sendForApproval, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.head, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.opt1, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.opt2, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.opt3, 13);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public ActivityMgmtBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMgmtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root view once it has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first pass.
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
      // With no nested bindings, pending work depends on this flag alone.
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
    // Nothing is stored for any id, yet true is returned every time.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
