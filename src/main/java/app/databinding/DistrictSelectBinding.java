/*
 * Binds a district selection screen whose only dynamic part is an included error layout, held as
 * content. The layout declares no variables, so executeBindings and invalidateAll just clear or
 * set this binding's flags and pass the work on to the included binding. hasPendingBindings
 * reports pending work from either of the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;

public class DistrictSelectBinding extends FormListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots; the root in slot 0 includes error_layout, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
    // Views with ids fill slots 2 to 8 and are handed to the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.heading, 4);
    sViewsWithIds.put(R.id.districtInput, 5);
    sViewsWithIds.put(R.id.ddDistrict, 6);
    sViewsWithIds.put(R.id.apply, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 the included binding reported a change, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1L;

  public DistrictSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DistrictSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed slot, used for the included binding as local id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (MaterialAutoCompleteTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (ItemHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    // Links content to this binding as its container, so a rebind it requests is driven from here.
    setContainedBinding(this.content);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included layout counts too, since this binding's executeBindings is what
    // runs it.
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value; there are no variables to store.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass.
    ViewDataBinding.executeBindingsOn(content);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both this binding and the included one are invalidated, so the first pass after
        // construction covers both.
        mDirtyFlags = 0x2L;
    }
    content.invalidateAll();
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; its fieldId 0 sets bit 0x1 and returns true, and
        // anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((app.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(app.databinding.ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
