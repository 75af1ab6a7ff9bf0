/*
 * Binds an IECActivityDetail record onto a card layout and switches between two view groups by
 * activity ID 1 or 2. The constructor locates 21 views with mapBindings and calls invalidateAll,
 * which requests the first binding pass. setActivityDetail stores the record, sets dirty bit 0x1
 * under the lock and requests a rebind. executeBindings snapshots and clears the flags, derives
 * texts and visibilities, then writes them to the views. mDirtyFlags is the state shared between
 * the setter and the binding pass, and every access to it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class IecActivityDetailCardBindingImpl extends IecActivityDetailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four plain view ids to slots 17–20. These views have no binding expression but the
     * parent constructor needs them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the detail was set and bit 0x2 means a full invalidation. The starting value
     * -1 is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.topLayout, 17);
        sViewsWithIds.put(R.id.schoolImage, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.imgDate, 20);
    }

    public IecActivityDetailCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts each slot in the parent constructor's parameter order. A layout change that moves
        // a view to another slot or type throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[1], (ImageView) bindings[20], (View) bindings[19], (View) bindings[6], (View) bindings[9], (View) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[18], (CardView) bindings[17], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.fromDateText.setTag(null);
        this.toDateText.setTag(null);
        this.numberText.setTag(null);
        this.dividerSecond.setTag(null);
        this.dividerThird.setTag(null);
        this.dividerFourth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.subActivityText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setActivityDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable IECActivityDetail activityDetail) {
        this.mIecActivityDetail = activityDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step keeps a concurrent setActivityDetail from being
        // lost: it sets a new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IECActivityDetail detail = mIecActivityDetail;
        long detailDirty = dirtyFlags & 0x3L;
        // activityType ends up holding the formatted insert date, and pdf holds the village label
        // built from getVillageName.
        String activityType = null;
        String pdf = null;
        int activity1View = 0;
        int activity2View = 0;
        int activityId = 0;
        int materialType = 0;
        int targetAudience = 0;
        int subActivityId = 0;
        if (detailDirty != 0L) {
            int activityKind = 0;
            long insertDate = 0L;
            String activityMonth = null;
            // A null detail leaves every value at its default, so activity kind 0 hides both
            // groups. numberText still gets activity ID 0.
            if (detail != null) {
                activityKind = detail.getActivity_ID();
                activityId = detail.getActivity_ID();
                materialType = detail.getUsed_IEC_Material_Type_ID();
                insertDate = detail.getInsertDate();
                targetAudience = detail.getTarget_Audiance_TypeID();
                subActivityId = detail.getSub_Activity_ID();
                activityMonth = detail.getVillageName();
            }
            // For example, an activity ID of 2 shows statusText, labelText, fromDateText,
            // toDateText and dividerFourth, and hides every view tied to activity 1. Any ID other
            // than 1 or 2 hides both groups.
            boolean isActivity1 = activityKind == 1;
            boolean isActivity2 = activityKind == 2;

            activityType = TimeUtils.formatTimestamp(insertDate);
            pdf = this.extraText.getResources().getString(R.string.village_text, activityMonth);

            if (detailDirty != 0) {
                // These bits go only into the local copy, which is discarded when the method
                // returns. The update below tests only 0x3.
                if (isActivity1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isActivity2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            activity1View = isActivity1 ? View.VISIBLE : View.GONE;
            activity2View = isActivity2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(activity1View);
            this.dateText.setVisibility(activity1View);
            // BindingUtils.setDdValueText is handed the constant 16 together with the material
            // type ID.
            BindingUtils.setDdValueText(this.dateText, 16, materialType);
            TextViewBindingAdapter.setText(this.nameText, activityType);
            this.statusText.setVisibility(activity2View);
            this.labelText.setVisibility(activity2View);
            // The target audience ID feeds two views (labelText for activity 2 and detailText for
            // activity 1). The sub-activity ID is likewise written to toDateText and
            // subActivityText.
            BindingUtils.setDdCategory15Text(this.labelText, targetAudience);
            this.fromDateText.setVisibility(activity2View);
            BindingUtils.setActivitySubTypeText(this.toDateText, subActivityId);
            this.toDateText.setVisibility(activity2View);
            IECActivityDetail.setActivity(this.numberText, activityId);
            this.dividerSecond.setVisibility(activity1View);
            this.dividerThird.setVisibility(activity1View);
            this.dividerFourth.setVisibility(activity2View);
            this.countText.setVisibility(activity1View);
            this.detailText.setVisibility(activity1View);
            BindingUtils.setDdCategory15Text(this.detailText, targetAudience);
            this.actionText.setVisibility(activity1View);
            BindingUtils.setActivitySubTypeText(this.subActivityText, subActivityId);
            this.subActivityText.setVisibility(activity1View);
            TextViewBindingAdapter.setText(this.extraText, pdf);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
