/*
 * Binds one RecentIECActivity to a row made of a LinearLayout container, an image and nine text
 * views. sViews is null, so mapBindings finds all 11 slots through the layout's binding tags: slot
 * 0 is the container, slot 1 the image and slots 2 to 10 the text views. setRecentActivity or
 * setVariable stores the activity and sets flag 0x1, invalidateAll sets 0x2, and either one
 * schedules executeBindings. executeBindings reads every property once and writes all ten views
 * together. Fields of the activity are not observed, so later edits to it need another
 * setRecentActivity or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

public class RecentIecActivityItemBinding extends RecentIecActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    // Every view kept here carries a bound value, so no id table is needed.
    sViews = null;
  }

  /**
   * Bit 0x1 marks a new activity and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the -1 start value with 2.
   */
  private long mDirtyFlags = -1L;

  /**
   * mboundViewN holds slot N of the bindings array. These views are private and are written only
   * by executeBindings.
   */
  private final TextView mboundView10;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private final TextView mboundView6;

  private final TextView mboundView7;

  private final TextView mboundView8;

  private final TextView mboundView9;

  public RecentIecActivityItemBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots cover indices 0 to 10, the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViews));
  }

  private RecentIecActivityItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes iconView and slot 0 becomes container in the parent class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags mapBindings used to find each view, after the view has been captured.
    this.iconView.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.container.setTag(null);
    // Attaches this binding to the root and queues the first full bind; until it runs, the views
    // show layout defaults.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 2 alone passes the 0x3 test in executeBindings.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted. Another id returns false with no change, and a value of the wrong
    // type for id 6 throws ClassCastException.
    if (6 == variableId) {
      setRecentActivity((RecentIECActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecentActivity(RecentIECActivity RecentActivity) {
    this.recentActivity = RecentActivity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the field count passed up is 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent set from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recentActivityActivityDate = null;
    java.lang.String recentActivityActivityLevel = null;
    java.lang.String recentActivityActivitySubType = null;
    java.lang.String recentActivityPhoto1 = null;
    java.lang.String recentActivityActivityType = null;
    in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity recentActivity = this.recentActivity;
    java.lang.String recentActivitySWGName = null;
    java.lang.String recentActivityCategoryType = null;
    java.lang.String recentActivityVillageName = null;
    java.lang.String recentActivityGPName = null;

    // True for both a new activity and invalidateAll, so every value is re-read in either case.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null activity every local stays null, and all ten views receive null below.
            if (recentActivity != null) {
                // read recentActivity.activityDate
                recentActivityActivityDate = recentActivity.getActivityDate();
                // read recentActivity.activity_Level
                recentActivityActivityLevel = recentActivity.getActivity_Level();
                // read recentActivity.activitySubType
                recentActivityActivitySubType = recentActivity.getActivitySubType();
                // read recentActivity.photo_1
                recentActivityPhoto1 = recentActivity.getPhoto_1();
                // read recentActivity.activityType
                recentActivityActivityType = recentActivity.getActivityType();
                // read recentActivity.SWGName
                recentActivitySWGName = recentActivity.getSWGName();
                // read recentActivity.categoryType
                recentActivityCategoryType = recentActivity.getCategoryType();
                // read recentActivity.villageName
                recentActivityVillageName = recentActivity.getVillageName();
                // read recentActivity.GPName
                recentActivityGPName = recentActivity.getGPName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image comes from photo_1 through BindingUtils.loadImageUrl, which gets null when
        // there is no activity.
        BindingUtils.loadImageUrl(this.iconView, recentActivityPhoto1);
        // Slot to property: 10 SWGName, 2 and 7 activityType, 3 GPName, 4 activityDate, 5
        // categoryType, 6 activity_Level, 8 activitySubType, 9 villageName.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, recentActivitySWGName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recentActivityActivityType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recentActivityGPName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recentActivityActivityDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recentActivityCategoryType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recentActivityActivityLevel);
        // activityType is shown a second time here, so changing the property shown in slot 2 does
        // not change this view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recentActivityActivityType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recentActivityActivitySubType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recentActivityVillageName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): recentActivity
      flag 1 (0x2L): null
    flag mapping end*/
}
