/*
 * Binds one recent-activity row. A RecentIECActivity supplies a photo and four texts, and a
 * RecentActivityItem handler supplies the click actions of four image buttons. setActivity and
 * setHandler store their value, set bit 0x2 or 0x1 and request a rebind, and setVariable routes
 * variable ids 6 and 13 to them. executeBindings takes and clears the bits under the lock. It
 * reads the activity only when 0x2 or 0x4 is set and rebuilds the listeners only when 0x1 or 0x4
 * is set, so changing one variable leaves the other's views untouched. The four listener objects
 * are cached in fields and reused on every rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecentActivityItemBinding2 extends RecentActivityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 10 and 11 are found by id, and they go to the parent constructor. Slots 0 to 9
    // hold the root and the views this class writes.
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.iv_gif_container, 10);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tv_auto_image_slider, 11);
  }

  private final LinearLayout rootLayout;
  /**
   * Cached listener, created the first time a non-null handler is bound, then only re-pointed by
   * setValue on later binds. The three fields below follow the same rule.
   */
  private OpenReportImpl1 handlerOpenReportAndroidxDatabindingViewViewOnClickListener;
  private final ImageView gifImageView;
  private final TextView categoryText;
  private final TextView villageText;
  private final TextView gpText;
  private final TextView dateText;
  private final ImageButton downloadButton;
  private final ImageButton shareButton;
  private final ImageButton deleteButton;
  private final ImageButton viewButton;

  private OpenPhoto1Impl1 handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener;
  private OpenPhoto2Impl1 handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener;
  private OpenActivityDetailImpl1 handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener;
  /**
   * Starts at -1, so the first executeBindings passes both the 0x5 and 0x6 tests and fills every
   * view.
   */
  private long dirtyFlags = -1;

  public RecentActivityItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View container) {
    // There are 12 slots: the root at 0, the nine written views at 1 to 9, and the two id views at
    // 10 and 11.
    this(bindingComponent, container, ViewDataBinding.mapBindings(bindingComponent, container, 12, sIncludes, sViewsWithIds));
  }
  private RecentActivityItemBinding2(DataBindingComponent bindingComponent, View container,
        Object[] bindings) {
    super(bindingComponent, container, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Each view's tag is cleared after it is taken from its slot. setRootTag then tags the
    // container with this binding.
    this.rootLayout.setTag(null);
    this.gifImageView = (android.widget.ImageView) bindings[1];
    this.gifImageView.setTag(null);
    this.categoryText = (android.widget.TextView) bindings[2];
    this.categoryText.setTag(null);
    this.villageText = (android.widget.TextView) bindings[3];
    this.villageText.setTag(null);
    this.gpText = (android.widget.TextView) bindings[4];
    this.gpText.setTag(null);
    this.dateText = (android.widget.TextView) bindings[5];
    this.dateText.setTag(null);
    this.downloadButton = (android.widget.ImageButton) bindings[6];
    this.downloadButton.setTag(null);
    this.shareButton = (android.widget.ImageButton) bindings[7];
    this.shareButton.setTag(null);
    this.deleteButton = (android.widget.ImageButton) bindings[8];
    this.deleteButton.setTag(null);
    this.viewButton = (android.widget.ImageButton) bindings[9];
    this.viewButton.setTag(null);
    setRootTag(container);
    // Schedules the first bind so every view is populated once even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing pending bits with 0x4. 0x4 lies in both masks 0x5 and
        // 0x6, so the next pass refreshes texts, image and listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 goes to the handler and id 6 to the activity. Any other id returns false to tell the
    // caller it was not accepted. A value of the wrong type fails the cast with
    // ClassCastException.
    if (13 == variableId) {
      setHandler((app.recent.RecentActivityItem) variable);
    }
    else if (6 == variableId) {
      setActivity((in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
    }

  public void setActivity(@Nullable in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity Activity) {
    // The field is written before the dirty bit is set, so the pass that sees 0x2 also sees the
    // new activity.
    this.activity = Activity;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies observers that property 6 changed. requestRebind schedules executeBindings rather
    // than running it inline.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setHandler(@Nullable app.recent.RecentActivityItem Listener) {
    this.listener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A setter called while the views are being
    // written then sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.recent.RecentActivityItem handler = listener;
    in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity activity = this.activity;
    java.lang.String activityActivityDate = null;
    java.lang.String activityPhoto1 = null;
    OpenReportImpl1 handlerOpenReportAndroidxDatabindingViewViewOnClickListener = null;
    OpenPhoto1Impl1 handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener = null;
    java.lang.String activityCategoryType = null;
    OpenPhoto2Impl1 handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener = null;
    java.lang.String activityVillageName = null;
    OpenActivityDetailImpl1 handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener = null;
    java.lang.String activityGPName = null;

    // Mask 0x5 is the handler bit 0x1 plus the invalidate bit 0x4. For example, after only
    // setActivity (0x2) this block and the listener update at the end are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null handler the four listener locals stay null, so the buttons below have their
        // click listeners cleared.
        if (handler != null) {
          // read handler::openPhoto2
          handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener = (((this.handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener == null) ? (this.handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener = new OpenPhoto2Impl1()) : this.handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener).setValue(handler));
          // read handler::openActivityDetail
          handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener = (((this.handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener == null) ? (this.handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener = new OpenActivityDetailImpl1()) : this.handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener).setValue(handler));
          // read handler::openReport
          handlerOpenReportAndroidxDatabindingViewViewOnClickListener = (((this.handlerOpenReportAndroidxDatabindingViewViewOnClickListener == null) ? (this.handlerOpenReportAndroidxDatabindingViewViewOnClickListener = new OpenReportImpl1()) : this.handlerOpenReportAndroidxDatabindingViewViewOnClickListener).setValue(handler));
          // read handler::openPhoto1
          handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener = (((this.handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener == null) ? (this.handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener = new OpenPhoto1Impl1()) : this.handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null activity leaves all five strings null, which empties the four texts and passes
        // null to loadImageUrl.
        if (activity != null) {
          // read activity.ActivityDate
          activityActivityDate = activity.getActivityDate();
          // read activity.Photo_1
          activityPhoto1 = activity.getPhoto_1();
          // read activity.CategoryType
          activityCategoryType = activity.getCategoryType();
          // read activity.VillageName
          activityVillageName = activity.getVillageName();
          // read activity.GPName
          activityGPName = activity.getGPName();
        }
    }
    // Views are written under the same dirty test as the reads above, so a handler-only change
    // does not reset the texts or reload the image.
    if ((dirtyFlags & 0x6L) != 0) {

        // The image view receives the Photo_1 string through the app's BindingUtils.loadImageUrl,
        // possibly as null.
        app.util.BindingUtils.loadImageUrl(this.gifImageView, activityPhoto1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, activityCategoryType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.villageText, activityVillageName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpText, activityGPName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activityActivityDate);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Button pairing: download runs openReport, share runs openPhoto1, delete runs openPhoto2
        // and view runs openActivityDetail.
        this.downloadButton.setOnClickListener(handlerOpenReportAndroidxDatabindingViewViewOnClickListener);
        this.shareButton.setOnClickListener(handlerOpenPhoto1AndroidxDatabindingViewViewOnClickListener);
        this.deleteButton.setOnClickListener(handlerOpenPhoto2AndroidxDatabindingViewViewOnClickListener);
        this.viewButton.setOnClickListener(handlerOpenActivityDetailAndroidxDatabindingViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OpenReportImpl1 implements android.view.View.OnClickListener{
    private app.recent.RecentActivityItem value;
    /**
     * Returns null for a null value and the listener itself otherwise, so the result can go
     * straight to setOnClickListener.
     */
    public OpenReportImpl1 setValue(app.recent.RecentActivityItem value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the handler stored by the latest setValue.
      value.openReport(arg0); 
    }
  }
  /**
   * Same pattern as OpenReportImpl1, forwarding clicks to openPhoto1.
   */
  public static class OpenPhoto1Impl1 implements android.view.View.OnClickListener{
    private app.recent.RecentActivityItem value;
    public OpenPhoto1Impl1 setValue(app.recent.RecentActivityItem value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.openPhoto1(arg0); 
    }
  }
  /**
   * Same pattern, forwarding clicks to openPhoto2.
   */
  public static class OpenPhoto2Impl1 implements android.view.View.OnClickListener{
    private app.recent.RecentActivityItem value;
    public OpenPhoto2Impl1 setValue(app.recent.RecentActivityItem value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.openPhoto2(arg0); 
    }
  }
  /**
   * Same pattern, forwarding clicks to openActivityDetail.
   */
  public static class OpenActivityDetailImpl1 implements android.view.View.OnClickListener{
    private app.recent.RecentActivityItem value;
    public OpenActivityDetailImpl1 setValue(app.recent.RecentActivityItem value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.openActivityDetail(arg0); 
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): activity
      flag 2 (0x4L): null
    flag mapping end*/
}
