/*
 * Binds one IECActivityDetail record to a card layout that shows the entry date, activity title,
 * sub-activity text, participant count and village line. Calling setActivityDetail or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes and
 * clears those bits under the lock and, if either bit is set, reads the record and pushes its
 * values to the views. Views with ids are found through sViewsWithIds, and the rest through their
 * binding tags in the root layout.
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

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class ActivityDetailBinding5 extends IecActivityBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 12 of the bindings array; slots 0 to 7 are views located by
     * binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the record changed and bit 2 means a full invalidate; starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.schoolImage, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.imgDate, 11);
        sViewsWithIds.put(R.id.totalParticipants, 12);
    }

    public ActivityDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot per view from index 0 up to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                13, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[11], (View) bindings[10], (View) bindings[5], (ImageView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[7], (CardView) bindings[8], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[2]
        );
        // Tags used only to find views during mapping are cleared once the views are looked up.
        dateText.setTag(null);
        titleText.setTag(null);
        bottomDivider.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        descriptionText.setTag(null);
        detailText.setTag(null);
        countText.setTag(null);
        amountText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show either the record or default values if none
        // is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than ORing it in, which still makes the next executeBindings
            // rebind every view because it tests bits 1 and 2 together.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for the record; any other id returns false, so the
        // caller knows the value was not applied.
        if (6 == variableId) {
            setActivityDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityDetail(IECActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object variable, int i2) {
        // The 0 passed to the super constructor registers no observable fields, so there is
        // nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter called during binding
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IECActivityDetail activityDetail = this.activityDetail;
        // The mask 3 covers bits 1 and 2: rebind when the record was replaced or everything was
        // invalidated.
        long dataChanged = dirtyFlags & 3L;
        String inserted_date = null;
        int activityId = 0;
        int targetAudienceCount;
        int subActivityId;
        String villageText;
        int lectureVisibility;

        if (dataChanged != 0L) {
            int activity_ID;
            int activity_ID1;
            long inserted_date1;
            String villageName;
            if (activityDetail != null) {
                activity_ID = activityDetail.getActivity_ID();
                activity_ID1 = activityDetail.getActivity_ID();
                inserted_date1 = activityDetail.getInsertDate();
                targetAudienceCount = activityDetail.getTarget_Audience_Count();
                subActivityId = activityDetail.getSub_Activity_ID();
                villageName = activityDetail.getVillageName();
            } else {
                inserted_date1 = 0L;
                villageName = null;
                activity_ID = 0;
                activity_ID1 = 0;
                targetAudienceCount = 0;
                subActivityId = 0;
            }
            // For example, activity 13 gives VISIBLE (0) for the sub-activity rows, and any other
            // activity gives GONE (8).
            boolean isLectureFlag = activity_ID == 13;

            inserted_date = TimeUtils.formatTimestamp(inserted_date1);
            // The village name fills the village_text resource string, so its wording comes from
            // the app resources, read here through amountText.
            villageText = amountText.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, villageName);

            if (dataChanged != 0L) {
                dirtyFlags |= isLectureFlag ? 8L : 4L;
            }
            // the sub-activity rows are only visible for activity 13
            lectureVisibility = isLectureFlag ? 0 : 8;
            activityId = activity_ID1;
        } else {
            villageText = null;
            lectureVisibility = 0;
            targetAudienceCount = 0;
            subActivityId = 0;
        }

        // Every bound view is written in one pass whenever bit 1 or 2 was set; no view is updated
        // on its own.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, inserted_date);
            IECActivityDetail.setActivity(titleText, activityId);
            bottomDivider.setVisibility(lectureVisibility);
            descriptionText.setVisibility(lectureVisibility);
            BindingUtils.setActivitySubTypeText(detailText, subActivityId);
            detailText.setVisibility(lectureVisibility);
            BindingUtils.setIntText(countText, targetAudienceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, villageText);
        }
    }

}
