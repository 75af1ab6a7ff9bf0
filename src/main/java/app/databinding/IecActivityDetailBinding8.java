/*
 * Shows one IECActivityDetail record by filling date, type, meeting group, sub-activity, target
 * audience and infrastructure fields, and shows or hides their rows based on the activity id. An
 * included village layout is bound as a child binding. Its changes reach this class through
 * onFieldChange, and its pending work runs at the end of executeBindings. mDirtyFlags holds three
 * input bits: 0x1 for a village layout change, 0x2 for a new detail and 0x4 for a full rebind.
 * bindActivityDetail, onChangeVillageLayout and invalidateAll set these bits, and executeBindings
 * consumes them under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

public class IecActivityDetailBinding8 extends ActivityDetailBinding12  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    private final LinearLayout layoutMeetingGroup;
    private final LinearLayout layoutSubActivity;
    private final TextView textMeetingGroup;
    private final LinearLayout layoutSubActivityType;
    private final TextView textMeetingSubject;
    private final TextView textSubActivity;
    private final LinearLayout layoutSubActivityValue;
    private final TextView textSpecialActivity;
    private final TextView textSubActivityValue;
    private final LinearLayout layoutTargetAudience;
    private final TextView textTargetAudience;
    private final TextView textActivityDate;
    private final TextView textActivityType;
    private final LinearLayout layoutInfrastructure;
    private final TextView textInfrastructureType;
    private final TextView textBuiltType;
    private final LinearLayout layoutCompletion;
    private final TextView textCompletionMonth;
    private final TextView textCompletionYear;
    private long mDirtyFlags;

    static {
        // 28 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The village_layout include sits inside the view at slot 1, and its binding object is
        // stored in slot 20, the slot the constructor casts to SwachhagrahiVillageBinding2.
        sIncludes.setIncludes(1, new String[] {"village_layout"}, new int[] {20}, new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 22);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 23);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 24);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.bottomView, 25);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSave, 26);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnCancel, 27);
    }

    public IecActivityDetailBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, id 0, which is the included village binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (RecyclerView) bindings[24]
                , (AppBarLayout) bindings[21]
                , (TextView) bindings[23]
                , (Toolbar) bindings[22]
                , (SwachhagrahiVillageBinding2) bindings[20]
        );
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.layoutMeetingGroup = (LinearLayout) bindings[1];
        this.layoutMeetingGroup.setTag(null);
        this.layoutSubActivity = (LinearLayout) bindings[10];
        this.layoutSubActivity.setTag(null);
        this.textMeetingGroup = (TextView) bindings[11];
        this.textMeetingGroup.setTag(null);
        this.layoutSubActivityType = (LinearLayout) bindings[12];
        this.layoutSubActivityType.setTag(null);
        this.textMeetingSubject = (TextView) bindings[13];
        this.textMeetingSubject.setTag(null);
        this.textSubActivity = (TextView) bindings[14];
        this.textSubActivity.setTag(null);
        this.layoutSubActivityValue = (LinearLayout) bindings[15];
        this.layoutSubActivityValue.setTag(null);
        this.textSpecialActivity = (TextView) bindings[16];
        this.textSpecialActivity.setTag(null);
        this.textSubActivityValue = (TextView) bindings[17];
        this.textSubActivityValue.setTag(null);
        this.layoutTargetAudience = (LinearLayout) bindings[18];
        this.layoutTargetAudience.setTag(null);
        this.textTargetAudience = (TextView) bindings[19];
        this.textTargetAudience.setTag(null);
        this.textActivityDate = (TextView) bindings[2];
        this.textActivityDate.setTag(null);
        this.textActivityType = (TextView) bindings[3];
        this.textActivityType.setTag(null);
        this.layoutInfrastructure = (LinearLayout) bindings[4];
        this.layoutInfrastructure.setTag(null);
        this.textInfrastructureType = (TextView) bindings[5];
        this.textInfrastructureType.setTag(null);
        this.textBuiltType = (TextView) bindings[6];
        this.textBuiltType.setTag(null);
        this.layoutCompletion = (LinearLayout) bindings[7];
        this.layoutCompletion.setTag(null);
        this.textCompletionMonth = (TextView) bindings[8];
        this.textCompletionMonth.setTag(null);
        this.textCompletionYear = (TextView) bindings[9];
        this.textCompletionYear.setTag(null);
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.listItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the village include also counts, because its bindings are run from
        // this class's executeBindings.
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone stands for everything, including the label texts that are written only
            // under that bit.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass rebind the village layout in full.
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 1 matches the id notified in bindActivityDetail; any other id returns false.
            case 1 :
                bindActivityDetail((IECActivityDetail) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindActivityDetail(IECActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        synchronized(this) {
            // 0x2 marks only the detail as changed, so the resource labels guarded by 0x4 are not
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the single observed field reserved in the constructor.
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and other property ids from the include return false. 0x1
        // lies outside the 0x6 mask, so it changes none of this class's views and only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below apply when activityDetail is null: every id stays 0 and the date
        // stays null.
        IECActivityDetail activityDetail = this.activityDetail;
        String activityDetailActivityDateTime = null;
        int activityDetailMeetingGroupTypeId = 0;
        int activityDetailBuiltInfrastructureCompletionMonth = 0;
        int activityDetailActivityID = 0;
        int activityDetailSubActivityID = 0;
        int activityDetailBuiltInfrastructureTypeId = 0;
        int activityDetailBuiltInfrastructureCompletionYear = 0;
        int activityDetailTargetAudienceCount = 0;
        boolean activityDetailIsActivity10 = false;
        int layoutSubActivityVisible = 0;
        int layoutSubActivityValueVisible = 0;
        int layoutTargetAudienceVisible = 0;
        int layoutInfrastructureVisible = 0;
        // Mask 0x6 means the detail changed (0x2) or a full rebind was requested (0x4). A
        // village-only change (0x1) skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activityDetail != null) {
                activityDetailMeetingGroupTypeId = activityDetail.getMeeting_Group_Type_Id();
                activityDetailSubActivityID = activityDetail.getSub_Activity_ID();
                activityDetailActivityDateTime = activityDetail.getActivity_DateTime();
                activityDetailBuiltInfrastructureTypeId = activityDetail.getBuilt_Infrastructure_Type_Id();
                activityDetailBuiltInfrastructureCompletionYear = activityDetail.getBuilt_Infrastructure_Completion_Year();
                activityDetailActivityID = activityDetail.getActivity_ID();
                activityDetailTargetAudienceCount = activityDetail.getTarget_Audience_Count();
                activityDetailBuiltInfrastructureCompletionMonth = activityDetail.getBuilt_Infrastructure_Completion_Month();
            }

            // With a null detail the id is 0, so only activityDetailIsNotActivity8 is true and
            // only the target-audience row is shown.
            activityDetailIsActivity10 = (activityDetailActivityID) == (10);
            boolean activityDetailIsActivity13 = (activityDetailActivityID) == (13);
            boolean activityDetailIsNotActivity8 = (activityDetailActivityID) != (8);
            boolean activityDetailIsActivity8 = (activityDetailActivityID) == (8);
            // Bits from 0x8 upward are written only to the local copy and record which branch was
            // taken. Of them, only 0x2000 is read later.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailIsActivity10) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailIsActivity13) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailIsNotActivity8) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailIsActivity8) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, id 10 shows layoutSubActivity
            // and any other id removes it from layout.
            layoutSubActivityVisible = activityDetailIsActivity10 ? 0 : 8;
            layoutSubActivityValueVisible = activityDetailIsActivity13 ? 0 : 8;
            // Example: id 8 hides the target-audience row and shows the infrastructure and
            // completion rows; any other id does the reverse.
            layoutTargetAudienceVisible = activityDetailIsNotActivity8 ? 0 : 8;
            layoutInfrastructureVisible = activityDetailIsActivity8 ? 0 : 8;
        }

        // bit 0x2000 is set above when the activity is not 10
        boolean activityDetailIsActivity10Or11 = (dirtyFlags & 0x2000L) != 0 && activityDetailActivityID == 11;
        // Example: id 11 leaves 0x2000 set and matches 11, so the sub-activity type row shows. Id
        // 10 reaches the same result through the override below, and id 13 hides the row.
        int layoutSubActivityTypeVisible = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Id 10 never sets 0x2000, so the expression above is false for it and must be forced
            // true here.
            if (activityDetailIsActivity10) {
                activityDetailIsActivity10Or11 = true;
            }
            if (activityDetailIsActivity10Or11) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            layoutSubActivityTypeVisible = activityDetailIsActivity10Or11 ? 0 : 8;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutSubActivity.setVisibility(layoutSubActivityVisible);
            // BindingUtils.setDdValueText receives a fixed number per field (18 here, and 17, 13
            // and 11 below) together with the stored id.
            BindingUtils.setDdValueText(this.textMeetingGroup, 18, activityDetailMeetingGroupTypeId);
            this.layoutSubActivityType.setVisibility(layoutSubActivityTypeVisible);
            BindingUtils.setActivitySubTypeText(this.textSubActivity, activityDetailSubActivityID);
            this.layoutSubActivityValue.setVisibility(layoutSubActivityValueVisible);
            // The same sub-activity id feeds both textSubActivity and textSubActivityValue. Which
            // one is seen depends on the row visibilities set for ids 10, 11 and 13.
            BindingUtils.setActivitySubTypeText(this.textSubActivityValue, activityDetailSubActivityID);
            this.layoutTargetAudience.setVisibility(layoutTargetAudienceVisible);
            BindingUtils.setIntText(this.textTargetAudience, activityDetailTargetAudienceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActivityDate, activityDetailActivityDateTime);
            BindingUtils.setActivityTypeText(this.textActivityType, activityDetailActivityID);
            this.layoutInfrastructure.setVisibility(layoutInfrastructureVisible);
            BindingUtils.setDdValueText(this.textBuiltType, 17, activityDetailBuiltInfrastructureTypeId);
            // The completion row reuses the infrastructure visibility, so both rows appear
            // together only for activity id 8.
            this.layoutCompletion.setVisibility(layoutInfrastructureVisible);
            BindingUtils.setDdValueText(this.textCompletionMonth, 13, activityDetailBuiltInfrastructureCompletionMonth);
            BindingUtils.setDdValueText(this.textCompletionYear, 11, activityDetailBuiltInfrastructureCompletionYear);
        }
        // the static label texts are only set on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Each text is read from string resources through the view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMeetingSubject, this.textMeetingSubject.getResources().getString(in.nic.bhopal.sbmodf.R.string.meetingSubject));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpecialActivity, this.textSpecialActivity.getResources().getString(in.nic.bhopal.sbmodf.R.string.specialActivityType));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfrastructureType, this.textInfrastructureType.getResources().getString(in.nic.bhopal.sbmodf.R.string.infrastructureType));
        }
        // Runs the village include's own pending bindings in the same pass, after this binding's
        // views are updated.
        executeBindingsOn(listItem);
    }
}
