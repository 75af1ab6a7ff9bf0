/*
 * Concrete binding that fills one village action plan card from a VillageActionPlan. The
 * constructor maps 11 slots (the root card, six bound views, four views known only by ID), passes
 * them to VillageActionPlanBinding and schedules a first pass. setVillageActionPlan, or
 * setVariable with id 6, stores the plan, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. On either bit, executeBindings derives an ID text, an upload-state icon
 * and a village label and writes all six bound views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

public class VillageActionPlanItemBinding extends VillageActionPlanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 7 to 10 are views known only by ID; slots 1 to 6 are the bound views, which
    // mapBindings finds through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.schoolImage, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.imgDate, 9);
    sViewsWithIds.put(R.id.hLine, 10);
  }

  private final CardView rootView;

  /**
   * All bits are set at first so the binding counts as pending; the constructor's invalidateAll
   * replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public VillageActionPlanItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // 11 is the slot count, one more than the highest index (10) in the static table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VillageActionPlanItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[10]
        , (TextView) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (View) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // The tags of the six bound views and the root card are cleared before setRootTag attaches
    // this binding to the root.
    this.detailText.setTag(null);
    this.firstImage.setTag(null);
    this.rootView = (CardView) bindings[0];
    this.rootView.setTag(null);
    this.secondIcon.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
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
        // Assignment rather than OR, so an earlier 0x1 is overwritten; nothing is lost because
        // executeBindings treats 0x1 and 0x2 alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable; any other id returns false and changes nothing.
    if (6 == variableId) {
      setVillageActionPlan((VillageActionPlan) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVillageActionPlan(VillageActionPlan VillageActionPlan) {
    this.mVillageActionPlan = VillageActionPlan;
    synchronized(this) {
      // Only the flag change is locked, not the field write; notifyPropertyChanged(6) then tells
      // observers before the rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a plan set while this pass runs raises a new bit and
      // causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VillageActionPlan villageActionPlan = mVillageActionPlan;
    String villageActionPlanIdOnServer = null;
    Drawable uploadStateIcon = null;
    String villageActionPlanApprovalDate = null;
    boolean villageActionPlanIsPrepared = false;
    String villageText = null;
    String idOnServerText = null;

    // With a null plan, uploaded and prepared stay false, so the upload icon shows and the status
    // helper receives false, while the ID, date and village name stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean villageActionPlanIsUploaded = false;
        String villageActionPlanGetVillageName = null;

        if (villageActionPlan != null) {
          villageActionPlanIdOnServer = villageActionPlan.getIdOnServer();
          villageActionPlanIsUploaded = villageActionPlan.isUploaded();
          villageActionPlanApprovalDate = villageActionPlan.getApproval_Date();
          villageActionPlanGetVillageName = villageActionPlan.getVillageName();
          villageActionPlanIsPrepared = villageActionPlan.isIs_Village_Action_plan_Been_Prepared();
        }
    if((dirtyFlags & 0x3L) != 0) {
        if(villageActionPlanIsUploaded) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(villageActionPlanIsPrepared) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
        // Concatenation keeps the brackets even for a null ID: "57" becomes "[57]" and null
        // becomes "[null]".
        idOnServerText = ("[" + (villageActionPlanIdOnServer)) + ("]");
        // Uploaded plans get the cloud-done icon and all others the upload icon, loaded through
        // firstImage's context.
        uploadStateIcon = AppCompatResources.getDrawable(this.firstImage.getContext(), villageActionPlanIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
        // Formats the village_text string resource with the village name as its argument, using
        // titleText's resources.
        villageText = this.titleText.getResources().getString(R.string.village_text, villageActionPlanGetVillageName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, villageActionPlanApprovalDate);
      ImageViewBindingAdapter.setImageDrawable(this.firstImage, uploadStateIcon);
      // secondIcon is made visible on every pass, whatever the plan's values are.
      this.secondIcon.setVisibility(View.VISIBLE);
      // The prepared flag is not turned into text here; it is handed, together with subtitleText,
      // to the static VillageActionPlan.setActionPlanStatus.
      VillageActionPlan.setActionPlanStatus(this.subtitleText, villageActionPlanIsPrepared);
      TextViewBindingAdapter.setText(this.titleText, villageText);
      TextViewBindingAdapter.setText(this.valueText, idOnServerText);
    }
  }
}
