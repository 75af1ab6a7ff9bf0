/*
 * Fills an institution activity card from one IECActivityDetail. It shows either place rows (head
 * name, head mobile, place sub-activity) or audience rows (count, sub-activity), depending on the
 * activity id. Setting the detail or calling invalidateAll marks dirty bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the detail once, and pushes
 * every text and visibility. The date, activity name, place type and village title are written on
 * each pass whatever the id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class ActivityInstitutionBinding extends IecActivityDetailBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views without binding expressions are mapped by id to slots 20 to 24 of the 25-entry
     * bindings array, and slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 20);
        sViewsWithIds.put(R.id.schoolImage, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.imgDate, 23);
        sViewsWithIds.put(R.id.institutionType, 24);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    public ActivityInstitutionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ActivityInstitutionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are cast in the parent's parameter order. The 0 declares that no
        // observable fields are watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[1], (ImageView) bindings[23], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[24], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[22], (View) bindings[5], (View) bindings[8], (View) bindings[11], (View) bindings[14],
                (View) bindings[17], (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[21], (TextView) bindings[6], (TextView) bindings[7], (CardView) bindings[20],
                (TextView) bindings[2]);
        this.dateText.setTag(null);
        this.placeSubActivityLabel.setTag(null);
        this.placeSubActivityText.setTag(null);
        this.activityText.setTag(null);
        this.hodNameLabel.setTag(null);
        this.hodNameText.setTag(null);
        this.placeTypeText.setTag(null);
        this.hodMobileLabel.setTag(null);
        this.hodMobileText.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerFour.setTag(null);
        this.dividerFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabelText.setTag(null);
        this.statusValueText.setTag(null);
        this.statusText.setTag(null);
        this.subText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so a card with no detail still gets its defaults:
        // id 0 hides both row groups.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 6 is the only variable this layout takes, and every other id returns false.
            case 6:
                setActivityDetail((IECActivityDetail) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivityDetail(IECActivityDetail activityDetail) {
        // requestRebind schedules executeBindings, which sees bit 0x1 and rebinds all views.
        this.activityDetail = activityDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        IECActivityDetail activityDetail;
        // dateString and placeVisibility are initialised here because the else branch below does
        // not assign them; every other local gets a value on both branches.
        String dateString = null;
        int placeVisibility = 0;
        int audienceVisibility;
        String hodName;
        int activityId;
        int placeTypeId;
        int subActivityId;
        int targetAudienceCount;
        String villageString;
        String hodMobileNo;

        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter called meanwhile
            // leaves its bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        activityDetail = this.activityDetail;

        if ((dirtyFlags & 0x3L) != 0) {
            int activityType;
            long insertDate;
            String villageName;
            if (activityDetail != null) {
                // activityType and activityId come from the same getter. The first drives
                // visibility and the second the activity name text.
                activityType = activityDetail.getActivity_ID();
                hodName = activityDetail.getActivity_Place_HOD_Name();
                activityId = activityDetail.getActivity_ID();
                insertDate = activityDetail.getInsertDate();
                placeTypeId = activityDetail.getActivity_Place_Type_ID();
                subActivityId = activityDetail.getSub_Activity_ID();
                targetAudienceCount = activityDetail.getTarget_Audience_Count();
                hodMobileNo = activityDetail.getActivity_Place_HOD_MobileNo();
                villageName = activityDetail.getVillageName();
            } else {
                // With a null detail, id 0 matches neither 7 nor 6, so both groups are GONE, the
                // count binds as 0 and the names bind as null.
                insertDate = 0L;
                villageName = null;
                hodName = null;
                hodMobileNo = null;
                activityType = 0;
                activityId = 0;
                placeTypeId = 0;
                subActivityId = 0;
                targetAudienceCount = 0;
            }

            // activity 7 shows the place rows, activity 6 shows the audience rows
            boolean placeActivity = activityType == 7;
            boolean audienceActivity = activityType == 6;
            dateString = TimeUtils.formatTimestamp(insertDate);
            villageString = titleText.getResources().getString(R.string.village_text, villageName);

            if ((dirtyFlags & 0x3L) != 0) {
                if (placeActivity) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (audienceActivity) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, id 7 gives a VISIBLE place group and a GONE audience group, and id 6
            // gives the reverse. Any other id hides both groups.
            placeVisibility = placeActivity ? View.VISIBLE : View.GONE;
            audienceVisibility = audienceActivity ? View.VISIBLE : View.GONE;
        } else {
            hodMobileNo = null;
            villageString = null;
            hodName = null;
            subActivityId = 0;
            audienceVisibility = 0;
            targetAudienceCount = 0;
            activityId = 0;
            placeTypeId = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(dateText, dateString);
            placeSubActivityLabel.setVisibility(placeVisibility);
            // placeSubActivityText and subText show the same subActivityId. At most one of them is
            // visible, because ids 7 and 6 cannot both match.
            BindingUtils.setActivitySubTypeText(placeSubActivityText, subActivityId);
            placeSubActivityText.setVisibility(placeVisibility);
            IECActivityDetail.setActivity(activityText, activityId);
            hodNameLabel.setVisibility(placeVisibility);
            TextViewBindingAdapter.setText(hodNameText, hodName);
            hodNameText.setVisibility(placeVisibility);
            // placeTypeText gets no visibility call here, so its visibility stays as the layout
            // set it, whatever the activity id.
            BindingUtils.setDdCategory3Text(placeTypeText, placeTypeId);
            hodMobileLabel.setVisibility(placeVisibility);
            TextViewBindingAdapter.setText(hodMobileText, hodMobileNo);
            hodMobileText.setVisibility(placeVisibility);
            // dividerOne and dividerTwo follow the audience rows, and dividerThree to dividerFive
            // follow the place rows.
            dividerOne.setVisibility(audienceVisibility);
            dividerTwo.setVisibility(audienceVisibility);
            dividerThree.setVisibility(placeVisibility);
            dividerFour.setVisibility(placeVisibility);
            dividerFive.setVisibility(placeVisibility);
            statusLabelText.setVisibility(audienceVisibility);
            // statusValueText shows the target audience count.
            BindingUtils.setIntText(statusValueText, targetAudienceCount);
            statusValueText.setVisibility(audienceVisibility);
            statusText.setVisibility(audienceVisibility);
            BindingUtils.setActivitySubTypeText(subText, subActivityId);
            subText.setVisibility(audienceVisibility);
            // titleText carries the formatted village string.
            TextViewBindingAdapter.setText(titleText, villageString);
        }
    }
}
