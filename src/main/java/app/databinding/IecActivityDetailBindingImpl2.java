/*
 * Fills one IEC activity card from an IECActivityDetail. setIecActivityDetail, or setVariable with
 * id 6, stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings clears the bits under the instance lock and reads seven getters. It formats the
 * insert time and the village text, and uses activity_ID to decide whether six views are shown.
 * The sub-activity, activity and place-type ids go to static helpers that write the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IecActivityDetailBindingImpl2 extends IecActivityItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 18 hold views that are not written. Slots 0 to 11 hold the root and the
        // eleven written views, so the array has 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topLayout, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgDate, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.institutionType, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line1, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.discussionSubject, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IecActivityDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IecActivityDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected widget class, so a layout that puts another view type
        // at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Layout tags are cleared on every written view, including the two plain divider Views
        // whose only binding is visibility. setRootTag then tags the root.
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.venueText.setTag(null);
        this.titleText.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.bottomDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the whole card is redrawn.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setIecActivityDetail((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIecActivityDetail(@Nullable in.nic.bhopal.sbmodf.db.model.IECActivityDetail IecActivityDetail) {
        // Null is allowed; activity_ID then stays 0, so the six conditional views are hidden.
        this.mIecActivityDetail = IecActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the detail object are not observed; the card refreshes only when the
        // setter or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a setter call made during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iecActivityDetailActivity_Place_HOD_Name = null;
        int iecActivityDetailSub_Activity_ID = 0;
        java.lang.String androidResourcesStringVillageTextIecActivityDetailVillageName = null;
        boolean activityIdIsSeven = false;
        java.lang.String iecActivityDetailActivity_Place_HOD_MobileNo = null;
        long iecActivityDetailInsertDate = 0;
        java.lang.String utilTimeUtilsFormatTimestampIecActivityDetailInsertDateJavaLangStringEllipsisCount = null;
        int iecActivityDetailActivity_ID = 0;
        in.nic.bhopal.sbmodf.db.model.IECActivityDetail iecActivityDetail = mIecActivityDetail;
        java.lang.String iecActivityDetailVillageName = null;
        int iecActivityDetailActivity_Place_Type_ID = 0;
        int activityIdIsSevenVisibility = 0;

        // Both the detail bit and the invalidateAll bit lead here. A null detail leaves every id
        // and the insert date at 0 and the strings null, and the formatting still runs on these
        // defaults.
        if((dirtyFlags & 0x3L) != 0) {



                // Example: activity_ID 7 gives VISIBLE. Any other value, such as 3 or the default
                // 0, gives GONE.
                if (iecActivityDetail != null) {
                    // read iecActivityDetail.activity_ID
                    iecActivityDetailActivity_ID = iecActivityDetail.getActivity_ID();
                    // read iecActivityDetail.activity_Place_HOD_Name
                    iecActivityDetailActivity_Place_HOD_Name = iecActivityDetail.getActivity_Place_HOD_Name();
                    // read iecActivityDetail.insertDate
                    iecActivityDetailInsertDate = iecActivityDetail.getInsertDate();
                    // read iecActivityDetail.activity_Place_Type_ID
                    iecActivityDetailActivity_Place_Type_ID = iecActivityDetail.getActivity_Place_Type_ID();
                    // read iecActivityDetail.sub_Activity_ID
                    iecActivityDetailSub_Activity_ID = iecActivityDetail.getSub_Activity_ID();
                    // read iecActivityDetail.activity_Place_HOD_MobileNo
                    iecActivityDetailActivity_Place_HOD_MobileNo = iecActivityDetail.getActivity_Place_HOD_MobileNo();
                    // read iecActivityDetail.VillageName
                    iecActivityDetailVillageName = iecActivityDetail.getVillageName();
                }


                // read iecActivityDetail.activity_ID == 7
            activityIdIsSeven = iecActivityDetailActivity_ID == 7;


            // read formatted iecActivityDetail.insertDate
            utilTimeUtilsFormatTimestampIecActivityDetailInsertDateJavaLangStringEllipsisCount = app.util.TimeUtils.formatTimestamp(iecActivityDetailInsertDate);

            // read footerText.getResources().getString(R.string.village_text, iecActivityDetail.VillageName)
            androidResourcesStringVillageTextIecActivityDetailVillageName = this.footerText.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, iecActivityDetailVillageName);
                                if((dirtyFlags & 0x3L) != 0) {
                if(activityIdIsSeven) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (iecActivityDetail.activity_ID == 7) ? VISIBLE : GONE
            activityIdIsSevenVisibility = ((activityIdIsSeven) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // dateText shows the formatted insert time, countText the sub-activity through
        // setActivitySubTypeText and venueText the activity through the model's static
        // setActivity.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, utilTimeUtilsFormatTimestampIecActivityDetailInsertDateJavaLangStringEllipsisCount);
            app.util.BindingUtils.setActivitySubTypeText(this.countText, iecActivityDetailSub_Activity_ID);
            in.nic.bhopal.sbmodf.db.model.IECActivityDetail.setActivity(this.venueText, iecActivityDetailActivity_ID);
            // One visibility value is applied to six views, so titleText, firstLabel, fourthLabel,
            // fifthLabel and both dividers appear and disappear together. titleText and
            // fourthLabel get only visibility here, no text.
            this.titleText.setVisibility(activityIdIsSevenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, iecActivityDetailActivity_Place_HOD_Name);
            this.firstLabel.setVisibility(activityIdIsSevenVisibility);
            // The constant 3 is passed unchanged to setDdValueText together with the place-type
            // id.
            app.util.BindingUtils.setDdValueText(this.thirdLabel, 3, iecActivityDetailActivity_Place_Type_ID);
            this.fourthLabel.setVisibility(activityIdIsSevenVisibility);
            // fifthLabel carries activity_Place_HOD_MobileNo and firstLabel
            // activity_Place_HOD_Name, so both are shown only for activity 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, iecActivityDetailActivity_Place_HOD_MobileNo);
            this.fifthLabel.setVisibility(activityIdIsSevenVisibility);
            this.bottomDivider.setVisibility(activityIdIsSevenVisibility);
            this.rightDivider.setVisibility(activityIdIsSevenVisibility);
            // footerText gets village_text formatted with the village name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, androidResourcesStringVillageTextIecActivityDetailVillageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iecActivityDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): iecActivityDetail.activity_ID == 7 ? null : null
        flag 3 (0x8L): iecActivityDetail.activity_ID == 7 ? null : null
    flag mapping end*/
}
