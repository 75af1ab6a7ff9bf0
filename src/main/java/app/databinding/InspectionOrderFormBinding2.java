/*
 * Binds a layout whose root is a RelativeLayout and passes fourteen id-tagged views to the
 * SearchListBinding2 constructor. It declares no variables and observes no fields, so its bind
 * cycle only records whether a rebind is pending. The constructor maps the views by slot index,
 * clears the root's tag, tags the container with this binding and marks everything dirty.
 * executeBindings later just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InspectionOrderFormBinding2 extends SearchListBinding2 {

  /**
   * No included layouts, so mapBindings creates no nested bindings for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
   * which is why the ids are numbered from 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 1);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 2);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 3);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vcNumber, 4);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.vcDate, 5);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInEng, 6);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.descInHi, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.category, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.issuedBy, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addInspectionOrderLayout, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage1, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.docInPDFFormatMessage2, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSelectPDF, 13);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 14);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1;

  public InspectionOrderFormBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View container) {
    // There are 15 slots: the root at 0 and the fourteen id views at 1 to 14.
    this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 15, sIncludes, sViewsWithIds));
  }
  private InspectionOrderFormBinding2(DataBindingComponent bindingComponent, View container,
        Object[] bindings) {
    super(bindingComponent, container, 0
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's own tag. setRootTag then tags the container so this binding can be found
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(container);
    // Marks the binding dirty and requests a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single catch-all bit and the only one this class sets after construction.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the -1 starting value, means executeBindings has not run
      // since the last invalidation.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true whatever id is passed.
    boolean variableSet = true;
      return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a bound value, so executing only clears the pending mark, after which
        // hasPendingBindings returns false.
        dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
