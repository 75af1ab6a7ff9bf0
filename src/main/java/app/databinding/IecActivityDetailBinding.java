/*
 * Binds one IECActivityDetail record to a detail screen made of a toolbar, a list, save and cancel
 * buttons and an included village section. The constructor maps the inflated view tree into a
 * 21-slot array, passes the shared views to ActivityDetailBinding and keeps the views that show
 * record values as final fields. setActivityDetail stores the record, sets bit 2 and requests a
 * rebind. executeBindings later takes a snapshot of the flags under the lock. When bit 2 or the
 * invalidate-all bit 4 is set, it copies the record's values into those views, and it always runs
 * the included village binding's pending work last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class IecActivityDetailBinding extends ActivityDetailBinding {

    /**
     * The single include is a village_layout placed inside slot 1, the content layout, and its
     * binding lands in slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a binding expression are found by id and stored in slots 14–20. Slots 0–12 are
     * views located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(1, new String[]{"village_layout"}, new int[]{13}, new int[]{R.layout.village_layout});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
    }

    private final TextView activityTypeText;
    private final TextView dateText;
    private final CardView detailCard;
    private final TextView hodGenderText;
    private final TextView hodMobileText;
    private final TextView hodNameText;
    private final TextView labelText;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView participantCountText;
    private final TextView placeTypeText;
    private final LinearLayout specialMissionLayout;
    private final TextView subTypeText;
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bit 1 is a change
     * in the included village binding, bit 2 a new activity detail and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    public IecActivityDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The size 21 must cover every slot index used by sIncludes, sViewsWithIds and the private
        // constructor, or the casts there read past the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of locally observed fields. Field 0 is the included village binding,
        // which onFieldChange handles.
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (RecyclerView) bindings[17]
                , (AppBarLayout) bindings[14]
                , (TextView) bindings[16]
                , (Toolbar) bindings[15]
                , (SwachhagrahiVillageBinding2) bindings[13]
        );
        // This value is replaced by invalidateAll at the end of the constructor, so it does not
        // survive construction.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, which leaves
        // the view's tag free. The same is done for each record view below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.hodNameText = (TextView) bindings[10];
        this.hodNameText.setTag(null);
        this.hodGenderText = (TextView) bindings[11];
        this.hodGenderText.setTag(null);
        this.hodMobileText = (TextView) bindings[12];
        this.hodMobileText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.activityTypeText = (TextView) bindings[3];
        this.activityTypeText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.subTypeText = (TextView) bindings[5];
        this.subTypeText.setTag(null);
        this.placeTypeText = (TextView) bindings[6];
        this.placeTypeText.setTag(null);
        this.specialMissionLayout = (LinearLayout) bindings[7];
        this.specialMissionLayout.setTag(null);
        this.participantCountText = (TextView) bindings[8];
        this.participantCountText.setTag(null);
        this.detailCard = (CardView) bindings[9];
        this.detailCard.setTag(null);
        // Makes the included village binding a child of this one, so its rebind requests are
        // routed through this binding.
        this.setContainedBinding(emptyView);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Sets bit 4 so the first pass fills every view even before any record is supplied.
        this.invalidateAll();
    }

    /**
     * The second argument is the mode passed on from onFieldChange. Only 0 counts as a change and
     * sets bit 1, while any other value returns false and requests nothing.
     */
    private boolean onChangeViewModel(SwachhagrahiVillageBinding2 village, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SwachhagrahiVillageBinding2) object, mode);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 1:
                setActivityDetail((IECActivityDetail) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void setActivityDetail(IECActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and get another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IECActivityDetail activityDetail = this.activityDetail;
        String labelTextLabel = null;
        int viewDetailsVisibleGone = 0;
        int specialMissionLayoutViewVisibleGone = 0;

        int activityDetailActivityPlaceTypeID = 0;
        int activityDetailActivityPlaceHODGenderID = 0;
        String activityDetailActivityPlaceHODName = null;
        String activityDetailActivityDateTime = null;
        int activityDetailSubActivityID = 0;
        String activityDetailActivityPlaceHODMobileNo = null;
        int activityDetailActivityID = 0;
        int activityDetailTargetAudienceCount = 0;

        // Mask 6 covers bit 2 (new record) and bit 4 (invalidate all). A change only in the
        // village binding, bit 1, skips the record views and only rebinds the include.
        if ((dirtyFlags & 6L) != 0) {

            if ((dirtyFlags & 6L) != 0) {
                // With a null record every value keeps its default: ids and the count stay 0 and
                // the strings stay null.
                if (activityDetail != null) {
                    // read activityDetail.activityPlaceTypeID
                    activityDetailActivityPlaceTypeID = activityDetail.getActivity_Place_Type_ID();
                    // read activityDetail.activityPlaceHODGenderID
                    activityDetailActivityPlaceHODGenderID = activityDetail.getActivity_Place_HOD_Gender_ID();
                    // read activityDetail.subActivityID
                    activityDetailSubActivityID = activityDetail.getSub_Activity_ID();
                    // read activityDetail.activityPlaceHODName
                    activityDetailActivityPlaceHODName = activityDetail.getActivity_Place_HOD_Name();
                    // read activityDetail.activityDateTime
                    activityDetailActivityDateTime = activityDetail.getActivity_DateTime();
                    // read activityDetail.activityPlaceHODMobileNo
                    activityDetailActivityPlaceHODMobileNo = activityDetail.getActivity_Place_HOD_MobileNo();
                    // read activityDetail.activityID
                    activityDetailActivityID = activityDetail.getActivity_ID();
                    // read activityDetail.targetAudienceCount
                    activityDetailTargetAudienceCount = activityDetail.getTarget_Audience_Count();
                }
            }
            // read activityDetail.activityID == 6
            boolean specialMissionLayoutActivityDetailActivityIDEquald6 = (activityDetailActivityID) == (6);
            // read activityDetail.activityID != 6
            boolean viewDetailsActivityDetailActivityIDNotEqualsD6Boolean = (activityDetailActivityID) != (6);
            // Activity id 6 switches the screen to its special mission form. For id 6 the label
            // uses specialMissionActivityType, the special mission layout is VISIBLE and the
            // detail card is GONE. For any other id, including 0 from a null record, the label
            // uses discussionSubject, the special mission layout is GONE and the detail card is
            // VISIBLE.
            if ((dirtyFlags & 6L) != 0) {
                if (specialMissionLayoutActivityDetailActivityIDEquald6) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (viewDetailsActivityDetailActivityIDNotEqualsD6Boolean) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // read activityDetail.activityID == 6 ? @string/specialMissionActivityType : @string/discussionSubject
            labelTextLabel = specialMissionLayoutActivityDetailActivityIDEquald6 ? labelText.getResources().getString(R.string.specialMissionActivityType) : labelText.getResources().getString(R.string.discussionSubject);
            // read activityDetail.activityID == 6 ? VISIBLE : GONE
            specialMissionLayoutViewVisibleGone = specialMissionLayoutActivityDetailActivityIDEquald6 ? View.VISIBLE : View.GONE;
            // read activityDetail.activityID != 6 ? VISIBLE : GONE
            viewDetailsVisibleGone = viewDetailsActivityDetailActivityIDNotEqualsD6Boolean ? View.VISIBLE : View.GONE;
        }
        // All record values are pushed in one pass. The gender and place type ids go through
        // BindingUtils.setDdValueText with selectors 1 and 3, and the activity and sub-activity
        // ids through their own BindingUtils setters, so the text shown for those ids comes from
        // those helpers.
        if ((dirtyFlags & 6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hodNameText, activityDetailActivityPlaceHODName);
            BindingUtils.setDdValueText(this.hodGenderText, 1, activityDetailActivityPlaceHODGenderID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hodMobileText, activityDetailActivityPlaceHODMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activityDetailActivityDateTime);
            BindingUtils.setActivityTypeText(this.activityTypeText, activityDetailActivityID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextLabel);
            BindingUtils.setActivitySubTypeText(this.subTypeText, activityDetailSubActivityID);
            BindingUtils.setDdValueText(this.placeTypeText, 3, activityDetailActivityPlaceTypeID);
            this.specialMissionLayout.setVisibility(specialMissionLayoutViewVisibleGone);
            BindingUtils.setIntText(this.participantCountText, activityDetailTargetAudienceCount);
            this.detailCard.setVisibility(viewDetailsVisibleGone);
        }
        // This runs on every pass after the record views, so the village binding applies its own
        // pending changes even when only bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) return true;
        else return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.emptyView.invalidateAll();
        this.requestRebind();
    }

}
