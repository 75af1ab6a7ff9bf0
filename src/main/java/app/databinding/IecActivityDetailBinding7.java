/*
 * Binds an IEC activity-detail record to a screen with an included village layout, a row of
 * activity fields, an HOD section and a card. The dirty mask uses bit 0x1 for changes inside the
 * included binding, 0x2 for a new record and 0x4 for a full refresh. executeBindings snapshots and
 * clears the mask, and it recomputes view values only when bit 0x2 or 0x4 is set. It branches on
 * whether the activity ID equals 6 to pick a label and to choose between the HOD section and the
 * card. Every pass ends by running the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class IecActivityDetailBinding7 extends IecActivityDetailBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total; the LinearLayout at index 1 includes village_layout, whose binding is
        // stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"village_layout"}, new int[] {13}, new int[] {in.nic.bhopal.sbmodf.R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and placed in slots 14 to 20.
        sViewsWithIds.put(R.id.tb, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView hodName;
    @NonNull
    private final android.widget.TextView mobileNumber;
    @NonNull
    private final android.widget.TextView activityIdText;
    @NonNull
    private final android.widget.LinearLayout hodLayout;
    @NonNull
    private final android.widget.TextView audienceCount;
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.TextView genderText;
    @NonNull
    private final android.widget.TextView dateTime;
    @NonNull
    private final android.widget.TextView activityTypeText;
    @NonNull
    private final android.widget.TextView subActivityId;
    @NonNull
    private final android.widget.TextView placeTypeId;
    /**
     * All bits are set so the binding reports pending work from the start; the constructor's
     * invalidateAll then narrows the mask to bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public IecActivityDetailBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns 21 slots for the private
        // constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IecActivityDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the included binding in slot 13; its changes
        // come back through onFieldChange with local id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (SwachhagrahiVillageBinding2) bindings[13]
        );
        // Slots 0 to 12 are the views with binding expressions; each lookup tag is cleared because
        // the slot already holds the reference.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.hodName = (android.widget.TextView) bindings[10];
        this.hodName.setTag(null);
        this.genderText = (android.widget.TextView) bindings[11];
        this.genderText.setTag(null);
        this.mobileNumber = (android.widget.TextView) bindings[12];
        this.mobileNumber.setTag(null);
        this.dateTime = (android.widget.TextView) bindings[2];
        this.dateTime.setTag(null);
        this.activityIdText = (android.widget.TextView) bindings[3];
        this.activityIdText.setTag(null);
        this.activityTypeText = (android.widget.TextView) bindings[4];
        this.activityTypeText.setTag(null);
        this.subActivityId = (android.widget.TextView) bindings[5];
        this.subActivityId.setTag(null);
        this.placeTypeId = (android.widget.TextView) bindings[6];
        this.placeTypeId.setTag(null);
        this.hodLayout = (android.widget.LinearLayout) bindings[7];
        this.hodLayout.setTag(null);
        this.audienceCount = (android.widget.TextView) bindings[8];
        this.audienceCount.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[9];
        this.cardRoot.setTag(null);
        // Links headerInclude to this binding as a contained child so it rebinds with its parent.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means full refresh; the included binding is invalidated as well,
                // so both rebind.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 matches the id setActivityDetail announces; other ids return false.
        if (1 == variableId) {
            setActivityDetail((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable in.nic.bhopal.sbmodf.db.model.IECActivityDetail ActivityDetail) {
        // Stores the record before setting bit 0x2 under the lock, so a pass that sees the bit
        // reads the new record; the rebind is scheduled, not run here.
        this.mActivityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the village layout binding.
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1; a pass caused only by this bit skips the view recompute
                        // but still runs the child binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear under the lock, so bits set during the pass remain for the next
            // one.
            mDirtyFlags = 0;
        }
        // Read once so the pass works on one record throughout.
        IECActivityDetail activityDetail = mActivityDetail;
        java.lang.String activityDetailActivity_Place_HOD_Name = null;
        int activityDetailActivity_Place_Type_ID = 0;
        java.lang.String activityDetailActivity_Place_HOD_MobileNo = null;
        int activityDetailTarget_Audience_Count = 0;
        int activityDetailActivity_Place_HOD_Gender_ID = 0;
        int activityDetailSub_Activity_ID = 0;
        int activityDetailActivity_ID = 0;
        java.lang.String activityDetailActivity_DateTime = null;
        boolean activityDetailActivity_IDInt6 = false;
        boolean activityDetailActivity_IDNotInt6 = false;
        java.lang.String activityTypeLabel = null;
        int hodLayoutVisibility = 0;
        int cardRootVisibility = 0;

        // Bit 0x2 or 0x4 triggers the recompute; a pass caused only by bit 0x1 leaves these views
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record the strings stay null and every int stays 0, so Activity_ID 0
                // takes the not-6 branch: the card shows, the HOD section hides and the label is
                // the discussionSubject string.
                if (activityDetail != null) {
                    // read activityDetail.Activity_Place_Type_ID
                    activityDetailActivity_Place_Type_ID = activityDetail.getActivity_Place_Type_ID();
                    // read activityDetail.Activity_Place_HOD_Gender_ID
                    activityDetailActivity_Place_HOD_Gender_ID = activityDetail.getActivity_Place_HOD_Gender_ID();
                    // read activityDetail.Sub_Activity_ID
                    activityDetailSub_Activity_ID = activityDetail.getSub_Activity_ID();
                    // read activityDetail.Activity_Place_HOD_Name
                    activityDetailActivity_Place_HOD_Name = activityDetail.getActivity_Place_HOD_Name();
                    // read activityDetail.Activity_DateTime
                    activityDetailActivity_DateTime = activityDetail.getActivity_DateTime();
                    // read activityDetail.Activity_Place_HOD_MobileNo
                    activityDetailActivity_Place_HOD_MobileNo = activityDetail.getActivity_Place_HOD_MobileNo();
                    // read activityDetail.Activity_ID
                    activityDetailActivity_ID = activityDetail.getActivity_ID();
                    // read activityDetail.Target_Audience_Count
                    activityDetailTarget_Audience_Count = activityDetail.getTarget_Audience_Count();
                }


                // read activityDetail.Activity_ID == 6
                activityDetailActivity_IDInt6 = (activityDetailActivity_ID) == (6);
                // read activityDetail.Activity_ID != 6
                activityDetailActivity_IDNotInt6 = (activityDetailActivity_ID) != (6);
            // Records in the local mask which branch the equals-6 test took: 0x10 and 0x100 for 6,
            // 0x8 and 0x80 otherwise; mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailActivity_IDInt6) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The not-6 test is recorded the same way: 0x40 when the ID is not 6, 0x20 when it is.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityDetailActivity_IDNotInt6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read activityDetail.Activity_ID == 6 ? R.string.specialMissionActivityType : R.string.discussionSubject
                activityTypeLabel = ((activityDetailActivity_IDInt6) ? (this.activityTypeText.getResources().getString(R.string.specialMissionActivityType)) : (this.activityTypeText.getResources().getString(R.string.discussionSubject)));
                // read activityDetail.Activity_ID == 6 ? View.VISIBLE : View.GONE
                hodLayoutVisibility = ((activityDetailActivity_IDInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activityDetail.Activity_ID != 6 ? View.VISIBLE : View.GONE
                cardRootVisibility = ((activityDetailActivity_IDNotInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: Activity_ID 6 gives the specialMissionActivityType label, a visible HOD layout
        // and a GONE card; Activity_ID 3 gives the discussionSubject label, a hidden HOD layout
        // and a visible card.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.hodName, activityDetailActivity_Place_HOD_Name);
            // Gender and place type IDs go through the same helper with selectors 1 and 3; the
            // activity ID, sub-activity ID and audience count use their own BindingUtils helpers
            // and receive the raw ints, which are 0 for a null record.
            BindingUtils.setDdValueText(this.genderText, 1, activityDetailActivity_Place_HOD_Gender_ID);
            TextViewBindingAdapter.setText(this.mobileNumber, activityDetailActivity_Place_HOD_MobileNo);
            TextViewBindingAdapter.setText(this.dateTime, activityDetailActivity_DateTime);
            BindingUtils.setActivityTypeText(this.activityIdText, activityDetailActivity_ID);
            // The label is resolved through activityTypeText's own resources on each recompute.
            TextViewBindingAdapter.setText(this.activityTypeText, activityTypeLabel);
            BindingUtils.setActivitySubTypeText(this.subActivityId, activityDetailSub_Activity_ID);
            BindingUtils.setDdValueText(this.placeTypeId, 3, activityDetailActivity_Place_Type_ID);
            // hodLayout and cardRoot take opposite visibilities, so exactly one of them is shown
            // after each recompute.
            this.hodLayout.setVisibility(hodLayoutVisibility);
            BindingUtils.setIntText(this.audienceCount, activityDetailTarget_Audience_Count);
            this.cardRoot.setVisibility(cardRootVisibility);
        }
        // Runs outside the dirty test, so the included binding is executed on every pass,
        // including one caused only by bit 0x1.
        executeBindingsOn(headerInclude);
    }
    /* flag mapping
        flag 0 (0x1L): villageLayout
        flag 1 (0x2L): activityDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
