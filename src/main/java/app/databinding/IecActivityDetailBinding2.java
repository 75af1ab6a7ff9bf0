/*
 * Shows a single IECActivityDetail as its date, activity type, sub-activity, place type and
 * audience count, and wraps an included village layout. Bit 0x2 marks a new detail, 0x4 (from
 * invalidateAll) forces everything including the subject heading, and 0x1 marks a change reported
 * by the contained binding. Each pass takes and clears the flags under the lock and writes the
 * affected views. It then runs executeBindingsOn on footer, so the inner binding refreshes in the
 * same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

public class IecActivityDetailBinding2 extends IecActivityFormBinding2  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(17);
        // The village_layout include sits inside the view at binding index 1 and is given index 9,
        // which the constructor passes to the superclass.
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{9}, new int[]{R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout headerLayout;
    private final TextView dateText2;
    private final TextView titleText2;
    private final LinearLayout bottomLayout;
    private final TextView subjectText;
    private final TextView subActivityText;
    private final TextView placeTypeText;
    private final TextView audienceCountText;
    private long mDirtyFlags = -1L;
    public IecActivityDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 slots: root 0, header 1, the seven detail views 2 to 8, the include 9, and ids 10 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IecActivityDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                ,  (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
                , (SwachhagrahiVillageBinding2) bindings[9]
        );
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout =  (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.dateText2 =  (android.widget.TextView) bindings[2];
        this.dateText2.setTag(null);
        this.titleText2 =  (android.widget.TextView) bindings[3];
        this.titleText2.setTag(null);
        this.bottomLayout =  (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.subjectText =  (android.widget.TextView) bindings[5];
        this.subjectText.setTag(null);
        this.subActivityText =  (android.widget.TextView) bindings[6];
        this.subActivityText.setTag(null);
        this.placeTypeText =  (android.widget.TextView) bindings[7];
        this.placeTypeText.setTag(null);
        this.audienceCountText =  (android.widget.TextView) bindings[8];
        this.audienceCountText.setTag(null);
        // Registers footer as contained in this binding, so its rebinds run through this binding's
        // pass.
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeInclude(SwachhagrahiVillageBinding2 InnerIecActivityBoolean, int fieldId) {
        // Only field id 0 of the inner binding sets bit 0x1; that bit matches no view mask in
        // executeBindings, so it only causes a pass that re-executes the inner binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((SwachhagrahiVillageBinding2) obj, i);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id setActivityDetail passes to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setActivityDetail((IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setActivityDetail(IECActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        // Adds 0x2 to any bits already pending instead of replacing them, so a pending full
        // invalidate is not downgraded.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IECActivityDetail activityDetail = this.activityDetail;
        int activityId = 0;
        int activityPlaceTypeId = 0;
        int subActivityId = 0;
        java.lang.String activityDateTime = null;
        int targetAudienceCount = 0;
        int bottomLayoutVisibility = 0;
        // With a null detail every int stays 0 and the date null, so the type and sub-type helpers
        // receive 0 and the bottom section is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activityDetail != null) {
                activityPlaceTypeId = activityDetail.getActivity_Place_Type_ID();
                subActivityId = activityDetail.getSub_Activity_ID();
                activityDateTime = activityDetail.getActivity_DateTime();
                activityId = activityDetail.getActivity_ID();
                targetAudienceCount = activityDetail.getTarget_Audience_Count();
            }
            // the bottom row is only shown for activity id 25
            boolean showBottomLayout = activityId == 25;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showBottomLayout ? 0x10L : 0x8L;
            }
            bottomLayoutVisibility = showBottomLayout ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText2, activityDateTime);
            BindingUtils.setActivityTypeText(this.titleText2, activityId);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            BindingUtils.setActivitySubTypeText(this.subActivityText, subActivityId);
            BindingUtils.setDdValueText(this.placeTypeText, 3, activityPlaceTypeId);
            BindingUtils.setIntText(this.audienceCountText, targetAudienceCount);
        }
        // The subject heading is a fixed string resource, so it is written only on a full
        // invalidate and not on each detail change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView subjectView = this.subjectText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subjectView, subjectView.getResources().getString(R.string.activitySubject));
        }
        // Runs after this binding's own writes, on every pass including ones triggered only by bit
        // 0x1.
        executeBindingsOn(this.footer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the inner binding also counts, so a change there alone keeps this
        // binding reporting pending.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating footer as well makes the next pass redraw both layouts in full.
        footer.invalidateAll();
        super.requestRebind();
    }
}
