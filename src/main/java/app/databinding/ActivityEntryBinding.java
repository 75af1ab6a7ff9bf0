/*
 * Binds the activity entry form's view tree to a FormBinding4 holder. The constructor walks the
 * inflated root once and fills a 22-slot array with the toolbar, the form fields, the photo list
 * and the save button, plus one nested village_layout binding, then hands them to the superclass
 * in its parameter order. The class holds no variables of its own. Its rebind work is therefore
 * only to track dirty bits under the instance lock and to pass invalidation, pending checks and
 * execution on to the nested binding. Changes reported by that nested binding set a bit, and
 * executeBindings clears the bits and runs the nested binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEntryBinding extends FormBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The 22 slots must match the count passed to mapBindings below and stay above the highest
    // index used, which is 21. Adding a view means raising both numbers.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The view in slot 1, the form container, holds an include of village_layout, and the binding
    // for that include is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"village_layout"},
            new int[] {2},
            new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to the slot that mapBindings fills for it. An id absent from the inflated
    // layout leaves its slot null. The casts in the constructor rely on each slot holding the view
    // type named there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 3);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 4);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 5);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityDate, 6);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activityType, 7);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.institutionType, 8);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.discussionWithHeadLayout, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.discussionSubject, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.instituteHeadName, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.gender, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.mobile, 13);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.otherLayout, 14);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activitySubType, 15);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.numberOfParticipants, 16);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.photoRequiredLabel, 17);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 18);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 19);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 20);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 21);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Slot 1 is kept as a field only so its tag can be cleared. It is also the parent of the village
   * include.
   */
  private final android.widget.LinearLayout formContainer;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public ActivityEntryBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, which is why no id entry uses index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of locally observed fields, matching the single include watched as local
    // field 0 in onFieldChange. The remaining arguments follow the superclass constructor's
    // parameter order, not slot order: slot 6 comes first and slot 2 last.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (SwachhagrahiVillageBinding2) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The layout tags these views so they can be found during mapping. The tag is cleared once
    // each view has been captured.
    this.rootLayout.setTag(null);
    this.formContainer = (android.widget.LinearLayout) bindings[1];
    this.formContainer.setTag(null);
    // Registers includedLayout, which the superclass constructor has just set, as a child, so that
    // its rebind requests are routed through this binding.
    setContainedBinding(this.includedLayout);
    setRootTag(root);
    // Sets the dirty bits and schedules the first pass, which reaches the nested binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full invalidation. Bit 0x1 is reserved for changes reported by the
        // included layout.
        mDirtyFlags = 0x2L;
    }
    // The nested binding keeps its own flags, so it has to be invalidated separately.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the nested one counts. This binding's own flags are
      // checked first, under the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included village binding, the only field this binding observes.
    switch (localFieldId) {
        case 0 :
            return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 ViewDataBinding, int fieldId) {
    // Only field id 0, which stands for all properties, sets bit 0x1 and returns true so a rebind
    // follows. Any other id returns false.
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so nothing is stored and every id is reported as set.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A change that arrives after this reset sets a bit again and is picked up on the next pass.
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings, if it has any.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }
}
