/*
 * Binds one IECActivityDetail onto an activity card, writing text into its labels and showing or
 * hiding groups of rows according to the activity id. A setter or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the detail once, works out the visibilities, and pushes every value to the views.
 * Four views that carry no bound values are found by id only; the rest come from binding tags in
 * the inflated layout.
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

public class ActivityInfrastructureBinding extends IecActivityItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed at fixed slots 22 to 25 of the
     * 26-entry bindings array. Slot 0 is the root, and slots 1 to 21 are filled from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 22);
        sViewsWithIds.put(R.id.schoolImage, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.imgDate, 25);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    public ActivityInfrastructureBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private ActivityInfrastructureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The 0 tells
        // ViewDataBinding that this binding observes no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0,
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[25],
                (TextView) bindings[6], (TextView) bindings[7], (View) bindings[24], (View) bindings[8], (View) bindings[11], (View) bindings[16], (View) bindings[19],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[23], (CardView) bindings[22],
                (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[2]);
        // Each bound view's tag held the marker that mapBindings used to find it, and it is
        // cleared once the view has been captured.
        this.monthLabel.setTag(null);
        this.monthText.setTag(null);
        this.yearLabel.setTag(null);
        this.yearText.setTag(null);
        this.dateText.setTag(null);
        this.activityText.setTag(null);
        this.typeLabelText.setTag(null);
        this.typeText.setTag(null);
        this.lineTwo.setTag(null);
        this.lineThree.setTag(null);
        this.lineFour.setTag(null);
        this.lineFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subActivityLabel.setTag(null);
        this.subActivityText.setTag(null);
        this.meetingGroupLabel.setTag(null);
        this.meetingGroupText.setTag(null);
        this.audienceCountLabel.setTag(null);
        this.participantCountLabel.setTag(null);
        this.participantCountText.setTag(null);
        this.audienceCountText.setTag(null);
        this.villageText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind. Before any detail is set, that bind uses the null-detail defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any dirty bit remains, including the all-ones starting value
            // before the first bind.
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
        // Only variable id 6 is handled, and any other id returns false. A value for id 6 that is
        // not an IECActivityDetail fails the cast with a ClassCastException.
        switch (variableId) {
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
        // notifyPropertyChanged informs property listeners, and requestRebind schedules
        // executeBindings, which will see bit 0x1 and rebind every view.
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
        int activityId;
        int targetAudienceCount;
        boolean activityIs9;
        boolean activityIs10;
        String villageString;
        String dateString;
        int infrastructureVisibility;
        int meetingVisibility;
        int completionYear;
        int subActivityId;
        int infrastructureTypeId;
        int completionMonth;
        int activityNameId;
        int meetingGroupTypeId;

        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // leaves its own bit for a further pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        activityDetail = this.activityDetail;

        if ((dirtyFlags & 0x3L) != 0) {
            String villageName;
            long insertDate;
            // A null detail yields id 0, zero counts and a null village name, so every optional
            // row ends up GONE and the count texts receive 0.
            if (activityDetail != null) {
                activityId = activityDetail.getActivity_ID();
                completionYear = activityDetail.getBuilt_Infrastructure_Completion_Year();
                subActivityId = activityDetail.getSub_Activity_ID();
                villageName = activityDetail.getVillageName();
                infrastructureTypeId = activityDetail.getBuilt_Infrastructure_Type_Id();
                completionMonth = activityDetail.getBuilt_Infrastructure_Completion_Month();
                activityNameId = activityDetail.getActivity_ID();
                meetingGroupTypeId = activityDetail.getMeeting_Group_Type_Id();
                insertDate = activityDetail.getInsertDate();
                targetAudienceCount = activityDetail.getTarget_Audience_Count();
            } else {
                insertDate = 0L;
                villageName = null;
                targetAudienceCount = 0;
                activityId = 0;
                completionYear = 0;
                subActivityId = 0;
                infrastructureTypeId = 0;
                completionMonth = 0;
                activityNameId = 0;
                meetingGroupTypeId = 0;
            }

            activityIs9 = activityId == 9;
            boolean activityIs8 = activityId == 8;
            activityIs10 = activityId == 10;
            // The village name is passed as the format argument of the village_text string
            // resource.
            villageString = villageText.getResources().getString(R.string.village_text, villageName);
            // For a null detail, TimeUtils.formatTimestamp receives 0L.
            dateString = TimeUtils.formatTimestamp(insertDate);

            if ((dirtyFlags & 0x3L) != 0) {
                if (activityIs9) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (activityIs8) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (activityIs10) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }

            // Only id 8 shows the month, year and type rows together with lineTwo and lineThree.
            // Only id 10 shows the meeting group rows and lineFour.
            infrastructureVisibility = activityIs8 ? View.VISIBLE : View.GONE;
            meetingVisibility = activityIs10 ? View.VISIBLE : View.GONE;
        } else {
            villageString = null;
            dateString = null;
            targetAudienceCount = 0;
            infrastructureVisibility = 0;
            activityIs9 = false;
            meetingVisibility = 0;
            activityId = 0;
            activityIs10 = false;
            completionYear = 0;
            subActivityId = 0;
            infrastructureTypeId = 0;
            completionMonth = 0;
            activityNameId = 0;
            meetingGroupTypeId = 0;
        }

        // activity 12 is only checked when the activity is not 9 (flag 0x4),
        // activity 11 only when it is not 10 (flag 0x100)
        boolean showAudienceCount = (dirtyFlags & 0x4L) != 0 && activityId == 12;
        boolean showParticipantCount = (dirtyFlags & 0x100L) != 0 && activityId == 11;
        int audienceVisibility;
        int participantVisibility;

        // Audience rows end up visible for ids 9 and 12, and participant rows for ids 10 and 11.
        // For example, id 12 is not 9, so 0x4 was set and showAudienceCount is true, while id 9 is
        // forced true here. Id 11 is not 10, so 0x100 was set and showParticipantCount is true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activityIs9) {
                showAudienceCount = true;
            }
            if (activityIs10) {
                showParticipantCount = true;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (showAudienceCount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (showParticipantCount) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            audienceVisibility = showAudienceCount ? View.VISIBLE : View.GONE;
            participantVisibility = showParticipantCount ? View.VISIBLE : View.GONE;
        } else {
            // When neither 0x1 nor 0x2 is dirty, these zeros are never applied, because the view
            // updates below sit behind the same 0x3 test.
            audienceVisibility = 0;
            participantVisibility = 0;
        }

        // Every view is written on any dirty pass, whether it came from setActivityDetail or from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            monthLabel.setVisibility(infrastructureVisibility);
            monthText.setVisibility(infrastructureVisibility);
            BindingUtils.setDdValueText(monthText, 13, completionMonth);
            yearLabel.setVisibility(infrastructureVisibility);
            yearText.setVisibility(infrastructureVisibility);
            BindingUtils.setDdValueText(yearText, 11, completionYear);
            TextViewBindingAdapter.setText(dateText, dateString);
            IECActivityDetail.setActivity(activityText, activityNameId);
            typeLabelText.setVisibility(infrastructureVisibility);
            typeText.setVisibility(infrastructureVisibility);
            BindingUtils.setDdValueText(typeText, 17, infrastructureTypeId);
            lineTwo.setVisibility(infrastructureVisibility);
            lineThree.setVisibility(infrastructureVisibility);
            lineFour.setVisibility(meetingVisibility);
            lineFive.setVisibility(participantVisibility);
            subActivityLabel.setVisibility(participantVisibility);
            BindingUtils.setActivitySubTypeText(subActivityText, subActivityId);
            subActivityText.setVisibility(participantVisibility);
            meetingGroupLabel.setVisibility(meetingVisibility);
            meetingGroupText.setVisibility(meetingVisibility);
            BindingUtils.setDdValueText(meetingGroupText, 18, meetingGroupTypeId);
            audienceCountLabel.setVisibility(audienceVisibility);
            participantCountLabel.setVisibility(participantVisibility);
            // The same target audience count goes to both participantCountText and
            // audienceCountText. Which one is seen depends only on the two visibilities computed
            // above.
            BindingUtils.setIntText(participantCountText, targetAudienceCount);
            participantCountText.setVisibility(participantVisibility);
            BindingUtils.setIntText(audienceCountText, targetAudienceCount);
            audienceCountText.setVisibility(audienceVisibility);
            TextViewBindingAdapter.setText(villageText, villageString);
        }
    }
}
