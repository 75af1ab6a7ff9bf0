/*
 * Shows one toilet construction progress record and one toiletless family in a
 * ToiletProgressBinding3 layout. The constructor maps sixteen slots, including six text views that
 * display the values, and nests a village_layout binding. setProgress and setFamily store into
 * superclass fields, each set its own dirty bit, and then request a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads only the values whose bits are set, and
 * writes the head name and the yes/no texts. The nested village binding is invalidated, checked
 * and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;

public class ToiletProgressBinding4 extends ToiletProgressBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // 16 slots. The view in slot 1, the footer layout, includes village_layout, and that binding
    // goes into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"village_layout"},
            new int[] {8},
            new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 9 to 15. Slots 2 to 7 have no id entry: they are the bound text views,
    // which mapBindings locates from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 9);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 11);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 12);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.bottomView, 13);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 14);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnCancel, 15);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Slot 1, which is also the parent of the village include.
   */
  private final android.widget.LinearLayout footerLayout;
  /**
   * This field and the five below hold slots 2 to 7, the views written by executeBindings.
   */
  private final android.widget.TextView headNameView;
  private final android.widget.TextView eligibleView;
  private final android.widget.TextView imisView;
  private final android.widget.TextView manufacturedView;
  private final android.widget.TextView geoTaggingView;
  private final android.widget.TextView paymentAgencyView;
  // bit flags of pending rebinds
  private long mDirtyFlags = -1L;

  public ToiletProgressBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ToiletProgressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, and villageLayout is local field 0. The arguments
    // follow the superclass order, from slot 13 down to slot 8.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (SwachhagrahiVillageBinding2) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (android.widget.LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    this.headNameView = (android.widget.TextView) bindings[2];
    this.headNameView.setTag(null);
    this.eligibleView = (android.widget.TextView) bindings[3];
    this.eligibleView.setTag(null);
    this.imisView = (android.widget.TextView) bindings[4];
    this.imisView.setTag(null);
    this.manufacturedView = (android.widget.TextView) bindings[5];
    this.manufacturedView.setTag(null);
    this.geoTaggingView = (android.widget.TextView) bindings[6];
    this.geoTaggingView.setTag(null);
    this.paymentAgencyView = (android.widget.TextView) bindings[7];
    this.paymentAgencyView.setTag(null);
    // Registers the nested village binding as a child so its rebind requests go through this
    // binding.
    setContainedBinding(this.villageLayout);
    setRootTag(root);
    // Sets the full-invalidation bit and schedules the first pass, which fills all six text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 means the village layout changed, 0x2 means progress was set, 0x4 means
        // family was set, and 0x8 means full invalidation. Only 0x8 is set here, and both masks in
        // executeBindings include it, so every view is rewritten.
        mDirtyFlags = 0x8L;
    }
    // The nested binding keeps separate flags and must be invalidated on its own.
    villageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the village binding also counts as pending here.
    if (villageLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included village binding.
            return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 ViewDataBinding, int fieldId) {
    switch (fieldId) {
        // Only field id 0, meaning all properties, sets bit 0x1. That bit alone makes
        // executeBindings skip both value blocks and just run the nested pass.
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
    boolean variableSet = true;
    // Ids 6 and 8 are the same ids the setters pass to notifyPropertyChanged, and any other id
    // returns false. A value of the wrong type throws ClassCastException at the cast.
    if (6 == variableId) {
      setProgress((in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress) variable);
    }
    else if (8 == variableId) {
      setFamily((in.nic.bhopal.sbmodf.db.model.ToiletlessFamily) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress Progress) {
    // Stores into the superclass field that executeBindings reads. Bit 0x2 limits the next pass to
    // the progress-driven views.
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property 6 changed, then schedules the pass.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setFamily(in.nic.bhopal.sbmodf.db.model.ToiletlessFamily Family) {
    // Stored the same way as progress. Bit 0x4 limits the next pass to the eligibility text.
    this.mFamily = Family;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so bits set while this pass runs survive for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once into a local. If progress or family is null the defaults stay in
    // place: the name becomes null text and each yes/no view receives false.
    in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress progress = mProgress;
    in.nic.bhopal.sbmodf.db.model.ToiletlessFamily family = mFamily;
    java.lang.String progressHead_Name = null;
    boolean progressIMIS = false;
    boolean familyIs_Household_Eligible_For_Incentive_Amount = false;
    boolean progressGeo_tagging = false;
    boolean progressIs_Payment_Beneficiary_Agency = false;
    boolean progressManufactured = false;

    // 0xa is 0x2 | 0x8, so this block runs when progress was set or everything was invalidated.
    // Example: after setFamily alone the flags are 0x4. Since 0x4 & 0xa is 0, this block is
    // skipped, while 0x4 & 0xc is 4, so the eligibility view is refreshed.
    if ((dirtyFlags & 0xaL) != 0) {
      if (progress != null) {
        // read progress.Head_Name
        progressHead_Name = progress.getHead_Name();
        // read progress.IMIS
        progressIMIS = progress.isIMIS();
        // read progress.geo_tagging
        progressGeo_tagging = progress.isGeo_tagging();
        // read progress.Is_Payment_Beneficiary_Agency
        progressIs_Payment_Beneficiary_Agency = progress.isIs_Payment_Beneficiary_Agency();
        // read progress.Manufactured
        progressManufactured = progress.isManufactured();
      }
    }
    // 0xc is 0x4 | 0x8, so this block runs when family was set or everything was invalidated.
    if ((dirtyFlags & 0xcL) != 0) {
      if (family != null) {
        // read family.Is_Household_Eligible_For_Incentive_Amount()
        familyIs_Household_Eligible_For_Incentive_Amount = family.isIs_Household_Eligible_For_Incentive_Amount();
      }
    }
    // Uses the same mask as the read, so views are written only from values just read. A
    // village-only change (0x1) skips both write blocks.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headNameView, progressHead_Name);
      BindingUtils.setYesNoText(this.imisView, progressIMIS);
      BindingUtils.setYesNoText(this.manufacturedView, progressManufactured);
      BindingUtils.setYesNoText(this.geoTaggingView, progressGeo_tagging);
      BindingUtils.setYesNoText(this.paymentAgencyView, progressIs_Payment_Beneficiary_Agency);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingUtils.setYesNoText(this.eligibleView, familyIs_Household_Eligible_For_Incentive_Amount);
    }
    // Runs on every pass, letting the nested village binding apply its own pending work.
    ViewDataBinding.executeBindingsOn(villageLayout);
  }
}
