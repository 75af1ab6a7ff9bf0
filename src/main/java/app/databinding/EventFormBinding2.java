/*
 * Binds an event entry form layout with a RelativeLayout root and seventeen id-bearing views
 * handed to CardFormBinding3. Nothing is observed and no variables are accepted. The dirty flag
 * therefore only records that a pass is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;

public class EventFormBinding2 extends CardFormBinding3 {

  /**
   * No included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 17 map to these ids; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.fromDate, 4);
    sViewsWithIds.put(R.id.toDate, 5);
    sViewsWithIds.put(R.id.titleInEng, 6);
    sViewsWithIds.put(R.id.titleInHi, 7);
    sViewsWithIds.put(R.id.numberOfParticipants, 8);
    sViewsWithIds.put(R.id.eventLocation, 9);
    sViewsWithIds.put(R.id.eventDescInEng, 10);
    sViewsWithIds.put(R.id.eventDescInHi, 11);
    sViewsWithIds.put(R.id.category, 12);
    sViewsWithIds.put(R.id.addInspectionOrderLayout, 13);
    sViewsWithIds.put(R.id.docInPDFFormatMessage1, 14);
    sViewsWithIds.put(R.id.docInPDFFormatMessage2, 15);
    sViewsWithIds.put(R.id.btnSelectPDF, 16);
    sViewsWithIds.put(R.id.btnSave, 17);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * A single bit, 0x1, set by invalidateAll; -1 marks work pending until the constructor resets
   * it.
   */
  private long mDirtyFlags = -1L;

  public EventFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private EventFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, which is why onFieldChange never has anything to handle. The views go in
    // the order the base constructor declares, not slot order; for example slot 13 comes first and
    // slot 17 second.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (MaterialAutoCompleteTextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True only between invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to data, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is no change to route, so the result is always false.
        return false;
    }

}
