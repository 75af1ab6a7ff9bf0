/*
 * Binds one IECActivityDetail record onto a detail layout: the activity name, formatted insert
 * date, village text and lookup texts, plus two groups of rows shown by activity id. Setting the
 * record through setIecActivityDetail or setVariable raises bit 0x1 of dirtyFlags, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags and rewrites every bound
 * view when either bit is set. The first group is visible only for activity id 1 and the second
 * only for id 2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class ActivityDetailBinding7 extends IecActivityDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that need a reference but carry no binding expression get fixed slots 17 to 20; the
     * root and bound views fill slots 0 to 16, so the 21 passed to mapBindings must stay one more
     * than the highest slot.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.topLayout, 17);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 18);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.line, 19);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.imgDate, 20);
    }
    private final ConstraintLayout rootLayout;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public ActivityDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private ActivityDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so these casts must follow the superclass constructor's
        // parameter order; slot 0, the root, is kept here instead.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[20]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.materialTypeLabel.setTag(null);
        this.materialType.setTag(null);
        this.date.setTag(null);
        this.secondAudienceLabel.setTag(null);
        this.secondAudience.setTag(null);
        this.secondSubActivityLabel.setTag(null);
        this.secondSubActivity.setTag(null);
        this.activityName.setTag(null);
        this.subActivityLine.setTag(null);
        this.audienceLine.setTag(null);
        this.secondSubActivityLine.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.audienceLabel.setTag(null);
        this.audience.setTag(null);
        this.subActivityLabel.setTag(null);
        this.subActivity.setTag(null);
        this.village.setTag(null);
        // Links the binding to its root view, then queues a first full pass so the views are
        // filled even before a record is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so the next pass rebinds everything; requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; other ids return false and change nothing, and an object for id 6
     * that is not an IECActivityDetail makes the cast throw.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setIecActivityDetail((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record before raising bit 0x1 so the scheduled pass reads the new one; the views
     * change only when that pass runs, not inside this call, and a null record is accepted.
     */
    @Override
    public void setIecActivityDetail(IECActivityDetail iecActivityDetail) {
        this.iecActivityDetail = iecActivityDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 nothing is observed, so every field change is declined and
     * only the setter triggers rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The flags are taken and zeroed under one lock before any view is touched, so a setter called
     * during the pass raises fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID1 = 0;
        in.nic.bhopal.sbmodf.db.model.IECActivityDetail iecActivityDetail = this.iecActivityDetail;
        java.lang.String villageText = null;
        int androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailSub_Activity_ID = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailUsed_IEC_Material_Type_ID = 0;
        long androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailInsertDate = 0;
        java.lang.String villageName = null;
        boolean iecActivityDetailActivityID12 = false;
        boolean iecActivityDetailActivityID2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailTarget_Audiance_TypeID = 0;
        java.lang.String formattedInsertDate = null;
        int iecActivityDetailActivityID1ViewVISIBLEViewGONE = 0;
        int iecActivityDetailActivityID2ViewVISIBLEViewGONE = 0;

        // Runs for bit 0x1 or 0x2; with a null record every id stays 0, the date is formatted from
        // 0 and villageName stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (iecActivityDetail != null) {
                // read iecActivityDetail.activityID
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID1 = iecActivityDetail.getActivity_ID();
                // read iecActivityDetail.activityID
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID = iecActivityDetail.getActivity_ID();
                // read iecActivityDetail.used_IEC_Material_Type_ID
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailUsed_IEC_Material_Type_ID = iecActivityDetail.getUsed_IEC_Material_Type_ID();
                // read iecActivityDetail.insertDate
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailInsertDate = iecActivityDetail.getInsertDate();
                // read iecActivityDetail.target_Audiance_TypeID
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailTarget_Audiance_TypeID = iecActivityDetail.getTarget_Audiance_TypeID();
                // read iecActivityDetail.sub_Activity_ID
                androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailSub_Activity_ID = iecActivityDetail.getSub_Activity_ID();
                // read iecActivityDetail.villageName
                villageName = iecActivityDetail.getVillageName();
            }


            // read iecActivityDetail.activityID == 1
            iecActivityDetailActivityID12 = (androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID1 == 1);
            // read iecActivityDetail.activityID == 2
            iecActivityDetailActivityID2 = (androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID1 == 2);
            // read iecActivityDetail.insertDate
            formattedInsertDate = TimeUtils.formatTimestamp(androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailInsertDate);
            // The village name is the format argument of the village_text resource, resolved
            // through the village view's resources.
            villageText = village.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, villageName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (iecActivityDetailActivityID12) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (iecActivityDetailActivityID2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // rows of activity 1 and activity 2 are shown only for their own activity (0 = VISIBLE, 8 = GONE)
            iecActivityDetailActivityID1ViewVISIBLEViewGONE = iecActivityDetailActivityID12 ? 0 : 8;
            // Example: activity id 2 gives 8 for the first group and 0 for the second, hiding the
            // material type, audience and sub-activity rows and their lines while the second
            // audience and second sub-activity rows show; id 1 gives the reverse, and any other
            // id, including 0 from a null record, hides both.
            iecActivityDetailActivityID2ViewVISIBLEViewGONE = iecActivityDetailActivityID2 ? 0 : 8;
        }

        // Audience and secondAudience get text for the same target audience id, and subActivity
        // and secondSubActivity for the same sub-activity id, so the two groups differ only in
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.materialTypeLabel.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            this.materialType.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            BindingUtils.setDdValueText(this.materialType, 16, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailUsed_IEC_Material_Type_ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedInsertDate);
            this.secondAudienceLabel.setVisibility(iecActivityDetailActivityID2ViewVISIBLEViewGONE);
            this.secondAudience.setVisibility(iecActivityDetailActivityID2ViewVISIBLEViewGONE);
            BindingUtils.setDdCategory15Text(this.secondAudience, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailTarget_Audiance_TypeID);
            this.secondSubActivityLabel.setVisibility(iecActivityDetailActivityID2ViewVISIBLEViewGONE);
            BindingUtils.setActivitySubTypeText(this.secondSubActivity, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailSub_Activity_ID);
            this.secondSubActivity.setVisibility(iecActivityDetailActivityID2ViewVISIBLEViewGONE);
            // The activity name comes from a static method on the model class, outside both
            // visibility groups.
            IECActivityDetail.setActivity(
                    this.activityName, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailActivityID);
            this.subActivityLine.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            this.audienceLine.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            this.secondSubActivityLine.setVisibility(iecActivityDetailActivityID2ViewVISIBLEViewGONE);
            this.audienceLabel.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            this.audience.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            BindingUtils.setDdCategory15Text(this.audience, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailTarget_Audiance_TypeID);
            this.subActivityLabel.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            BindingUtils.setActivitySubTypeText(this.subActivity, androidxDatabindingViewDataBindingSafeUnboxIecActivityDetailSub_Activity_ID);
            this.subActivity.setVisibility(iecActivityDetailActivityID1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.village, villageText);
        }
    }

}
