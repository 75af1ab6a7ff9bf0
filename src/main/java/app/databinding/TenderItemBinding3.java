/*
 * Concrete binding for an item layout that has twelve views with IDs and no binding expressions.
 * The public constructor runs mapBindings over the inflated tree to fill a 13-slot array, with
 * slot 0 the root and slots 1 to 12 the IDs listed in the static table. The private constructor
 * then passes those views to ItemLayoutBinding. With no variable or expression to apply,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TenderItemBinding3 extends ItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to its slot in the bindings array; mapBindings puts a found view in that
    // slot and the private constructor reads the same slots, so both places must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTenderNumber, 1);
    sViewsWithIds.put(R.id.imgDate, 2);
    sViewsWithIds.put(R.id.tvFromDate, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.tvSequence, 5);
    sViewsWithIds.put(R.id.lineHorizontal, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.tvToDate, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.imgPDF, 11);
    sViewsWithIds.put(R.id.imgInformation, 12);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings; the constructor's invalidateAll then replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public TenderItemBinding3(DataBindingComponent bindingComponent,
      View root) {
    // 13 is the array length, the root plus the twelve mapped IDs; a null sIncludes means no
    // included layout bindings are expected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TenderItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the superclass parameter expects; a wrong type in the layout
    // fails here with a ClassCastException, and an ID absent from the layout arrives as null.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[11]
        , (View) bindings[4]
        , (View) bindings[10]
        , (View) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag attaches this binding to the root view,
    // so the binding can later be retrieved from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which has nothing to write.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag under the lock; there are no values to copy into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
