/*
 * Binds one activity-detail record to a card of text and image views. Setting the record through
 * setVariable or setActivityDetail marks dirty bit 0x1 and schedules a rebind, while invalidateAll
 * leaves only bit 0x2 to ask for a full refresh. executeBindings takes and clears the dirty mask
 * under the object's lock and reads the record's string fields once. It turns each null into "NA"
 * text or a GONE visibility before pushing the values to the views. The view references live in
 * the superclass; this class adds the root card and the dirty-state bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail;

/**
 * Fills the view fields declared by its superclass from the mapped binding array and handles the
 * single bindable variable, the activity detail.
 */
public class ActivityDetailBinding9 extends ActivityDetailBinding8 {

    /**
     * No included layouts, so mapBindings resolves only views tagged by data binding and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views with no binding expressions to their slots in the bindings array, so
        // slots 15 to 17 come from id lookup and the other slots come from the binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.village_CL, 15);
        sViewsWithIds.put(R.id.groupTitle, 16);
        sViewsWithIds.put(R.id.activityTitle, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * All bits are set at construction, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then narrows the mask to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 18 view slots, indexes 0 to 17, from the inflated root in one walk of the
        // hierarchy, and the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable local fields are tracked, which is why
        // onFieldChange has nothing to handle; slots are passed in the superclass's parameter
        // order, not in index order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        );
        // Clears the lookup tag on each expression view, since its slot already holds the
        // reference.
        this.nameView.setTag(null);
        this.logoView.setTag(null);
        this.startDateView.setTag(null);
        this.endDateView.setTag(null);
        this.photoView.setTag(null);
        this.statusView.setTag(null);
        this.budgetView.setTag(null);
        this.districtView.setTag(null);
        // Slot 0 is the root card; it is kept here because none of the superclass parameters takes
        // it.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.villageView.setTag(null);
        this.agencyView.setTag(null);
        this.activityView.setTag(null);
        this.remarkView.setTag(null);
        this.unitView.setTag(null);
        this.countView.setTag(null);
        // Tags the root view so the binding can later be found from it.
        setRootTag(root);
        // Forces the first pass to write every view even before any record is set; with no record,
        // the null fallbacks in executeBindings apply.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the lock because setters may mark bits from another thread while
        // a pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, leaving only bit 0x2, which
                // executeBindings treats the same as a changed record.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the same id setActivityDetail announces through notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setActivityDetail((in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable in.nic.bhopal.sbmodf.activity.slwm.model.ActivityDetail ActivityDetail) {
        // The field is written before bit 0x1 is set under the lock, so a pass that takes the lock
        // and sees the bit also reads the new record.
        this.mActivityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 6 changed; requestRebind then schedules executeBindings
        // instead of running it here, so several setter calls in a row lead to one pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can turn into a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: bits set while this pass runs stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one record, even if a setter swaps the
        // record mid-pass.
        ActivityDetail activityDetail = mActivityDetail;
        java.lang.String activityDetailWorkUnit = null;
        java.lang.String activityDetailActivityType = null;
        java.lang.String activityDetailFundHeadType = null;
        java.lang.String activityDetailFundHeadID = null;
        java.lang.String activityDetailSubActivityType_Hi = null;
        java.lang.String activityDetailUnitCost = null;
        java.lang.String activityDetailTotalCost = null;
        java.lang.String activityDetailSubActivityID = null;
        boolean activityDetailWorkUnitNull = false;
        boolean activityDetailFundHeadTypeNull = false;
        boolean activityDetailFundHeadIDNull = false;
        boolean activityDetailSubActivityType_HiNull = false;
        boolean activityDetailUnitCostNull = false;
        boolean activityDetailTotalCostNull = false;
        boolean activityDetailSubActivityIDNull = false;
        java.lang.String workUnitText = null;
        java.lang.String fundHeadTypeText = null;
        java.lang.String subActivityTypeHiText = null;
        java.lang.String unitCostText = null;
        java.lang.String totalCostText = null;
        int workUnitVisibility = 0;
        int fundHeadIDVisibility = 0;
        int unitCostVisibility = 0;
        int totalCostVisibility = 0;
        int subActivityIDVisibility = 0;
        int subActivityIDMissingVisibility = 0;

        // Bit 0x1 (record changed) or 0x2 (full refresh) triggers the recompute; with neither set,
        // every local keeps its default and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so each null test below is true:
                // texts become "NA", the gated views become GONE, and logoView, driven by the
                // missing-sub-activity value, becomes VISIBLE.
                if (activityDetail != null) {
                    // read activityDetail.workUnit
                    activityDetailWorkUnit = activityDetail.getWorkUnit();
                    // read activityDetail.activityType
                    activityDetailActivityType = activityDetail.getActivityType();
                    // read activityDetail.fundHeadType
                    activityDetailFundHeadType = activityDetail.getFundHeadType();
                    // read activityDetail.fundHeadID
                    activityDetailFundHeadID = activityDetail.getFundHeadID();
                    // read activityDetail.subActivityType_Hi
                    activityDetailSubActivityType_Hi = activityDetail.getSubActivityType_Hi();
                    // read activityDetail.unitCost
                    activityDetailUnitCost = activityDetail.getUnitCost();
                    // read activityDetail.totalCost
                    activityDetailTotalCost = activityDetail.getTotalCost();
                    // read activityDetail.subActivityID
                    activityDetailSubActivityID = activityDetail.getSubActivityID();
                }


                // read activityDetail.workUnit == null
                activityDetailWorkUnitNull = (activityDetailWorkUnit) == (null);
                // read activityDetail.fundHeadType == null
                activityDetailFundHeadTypeNull = (activityDetailFundHeadType) == (null);
                // read activityDetail.fundHeadID == null
                activityDetailFundHeadIDNull = (activityDetailFundHeadID) == (null);
                // read activityDetail.subActivityType_Hi == null
                activityDetailSubActivityType_HiNull = (activityDetailSubActivityType_Hi) == (null);
                // read activityDetail.unitCost == null
                activityDetailUnitCostNull = (activityDetailUnitCost) == (null);
                // read activityDetail.totalCost == null
                activityDetailTotalCostNull = (activityDetailTotalCost) == (null);
                // read activityDetail.subActivityID == null
                activityDetailSubActivityIDNull = (activityDetailSubActivityID) == (null);
            // Records in the local copy of the mask which branch the work-unit null test took:
            // 0x20 and 0x80000 for null, 0x10 and 0x40000 otherwise; mDirtyFlags itself is not
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailWorkUnitNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Same branch bookkeeping for fund head type: 0x800 for null, 0x400 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailFundHeadTypeNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same for fund head ID: 0x200 for null, 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailFundHeadIDNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same for subActivityType_Hi: 0x200000 for null, 0x100000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailSubActivityType_HiNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Same for unit cost: 0x8 and 0x8000 for null, 0x4 and 0x4000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailUnitCostNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Same for total cost: 0x80 and 0x2000 for null, 0x40 and 0x1000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailTotalCostNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Same for sub-activity ID: 0x20000 and 0x800000 for null, 0x10000 and 0x400000
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityDetailSubActivityIDNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read activityDetail.workUnit == null ? View.GONE : View.VISIBLE
                workUnitVisibility = ((activityDetailWorkUnitNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read activityDetail.fundHeadID == null ? View.GONE : View.VISIBLE
                fundHeadIDVisibility = ((activityDetailFundHeadIDNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read activityDetail.unitCost == null ? View.GONE : View.VISIBLE
                unitCostVisibility = ((activityDetailUnitCostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read activityDetail.totalCost == null ? View.GONE : View.VISIBLE
                totalCostVisibility = ((activityDetailTotalCostNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read activityDetail.subActivityID == null ? View.GONE : View.VISIBLE
                subActivityIDVisibility = ((activityDetailSubActivityIDNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read activityDetail.subActivityID == null ? View.VISIBLE : View.GONE
                subActivityIDMissingVisibility = ((activityDetailSubActivityIDNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read activityDetail.workUnit == null ? "NA" : activityDetail.workUnit
                workUnitText = ((activityDetailWorkUnitNull) ? ("NA") : (activityDetailWorkUnit));
                // read activityDetail.totalCost == null ? "NA" : activityDetail.totalCost
                totalCostText = ((activityDetailTotalCostNull) ? ("NA") : (activityDetailTotalCost));
                // read activityDetail.fundHeadType == null ? "NA" : activityDetail.fundHeadType
                fundHeadTypeText = ((activityDetailFundHeadTypeNull) ? ("NA") : (activityDetailFundHeadType));
                // read activityDetail.subActivityType_Hi == null ? "NA" : activityDetail.subActivityType_Hi
                subActivityTypeHiText = ((activityDetailSubActivityType_HiNull) ? ("NA") : (activityDetailSubActivityType_Hi));
                // read activityDetail.unitCost == null ? "NA" : activityDetail.unitCost
                unitCostText = ((activityDetailUnitCostNull) ? ("NA") : (activityDetailUnitCost));
        }
        // Views are written only under the same 0x3 test, so a pass with neither bit set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // Activity type has no "NA" fallback: the value, null included, goes straight to both
            // nameView and districtView.
            TextViewBindingAdapter.setText(this.nameView, activityDetailActivityType);
            // logoView and photoView always take opposite visibilities: a subActivityID of "12"
            // shows photoView and hides logoView, while null shows logoView and hides photoView.
            this.logoView.setVisibility(subActivityIDMissingVisibility);
            // Unit cost drives the text and visibility of startDateView and the visibility of
            // endDateView: for "500" the text is "500" and both show, while for null the text
            // becomes "NA" but both are GONE.
            TextViewBindingAdapter.setText(this.startDateView, unitCostText);
            this.startDateView.setVisibility(unitCostVisibility);
            this.endDateView.setVisibility(unitCostVisibility);
            this.photoView.setVisibility(subActivityIDVisibility);
            // Text and visibility come from different fields here: with fundHeadType null and
            // fundHeadID "3", statusView shows "NA"; with fundHeadID null, statusView and
            // budgetView are hidden whatever the type.
            TextViewBindingAdapter.setText(this.statusView, fundHeadTypeText);
            this.statusView.setVisibility(fundHeadIDVisibility);
            this.budgetView.setVisibility(fundHeadIDVisibility);
            TextViewBindingAdapter.setText(this.districtView, activityDetailActivityType);
            // villageView shows work-unit text, and it and agencyView are visible only when work
            // unit is non-null, so the "NA" fallback is never on screen here.
            TextViewBindingAdapter.setText(this.villageView, workUnitText);
            this.villageView.setVisibility(workUnitVisibility);
            this.agencyView.setVisibility(workUnitVisibility);
            // Text comes from subActivityType_Hi but visibility from subActivityID, so a record
            // with an ID and no subActivityType_Hi shows "NA" in activityView.
            TextViewBindingAdapter.setText(this.activityView, subActivityTypeHiText);
            this.activityView.setVisibility(subActivityIDVisibility);
            this.remarkView.setVisibility(subActivityIDVisibility);
            // Total cost sets unitView's text and the visibility of unitView and countView; a null
            // cost hides both, so its "NA" stays off screen.
            TextViewBindingAdapter.setText(this.unitView, totalCostText);
            this.unitView.setVisibility(totalCostVisibility);
            this.countView.setVisibility(totalCostVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
