/*
 * Maps the PIN request screen's views into a MultiButtonFormBinding. These are a view flipper, two
 * inner layouts, user-name, mobile and PIN text fields, three buttons, the app bar, the toolbar
 * and a heading. A single walk over the root finds them by id. No variables, includes or observed
 * fields exist, so a binding pass does nothing beyond resetting one dirty bit held under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PinRequestBinding extends MultiButtonFormBinding {

  /**
   * No includes in this layout, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is left to the root LinearLayout. The highest index used, 13, gives the slot count
    // of 14 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tvHeading, 3);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.flipper, 4);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.requestPinLayout, 5);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.userName, 6);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.mobileNumber, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnGetPin, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.already_have_pin, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.resetPasswordLayout, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.userNameDisabled, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.pin, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnResetPwd, 13);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public PinRequestBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns the 14-slot array. An id missing from the
    // inflated layout leaves null in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PinRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The arguments follow the superclass constructor's order
    // rather than slot order: slot 9 goes first and slot 11 last. A slot holding a view of another
    // type fails its cast here.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.ViewFlipper) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag once the view has been captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit so the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the sole flag, and it stands for full invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No nested bindings exist, so this flag alone decides whether work is pending.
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
    // The layout declares no variables, so the value is dropped while true is returned for any id.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass just resets the flags.
      mDirtyFlags = 0;
    }
  }
}
