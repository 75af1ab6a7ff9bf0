/*
 * Binds one IECActivityDetail record to a card of text rows showing the activity, date and
 * village, plus one optional block chosen by the activity id: a member block, a samiti block or a
 * target block. setIecActivityDetail stores the record, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears the bits under the
 * object lock; if either bit was set, it reads every field of the record and pushes text and
 * visibility to all bound views. mDirtyFlags is the state shared between the setters and that
 * binding pass.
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

/**
 * The view fields whose tags are cleared below and the record field read in executeBindings are
 * inherited from IecActivityItemBinding2, whose constructor takes the views in the order passed
 * below.
 */
public class ActivityDetailBinding13 extends IecActivityItemBinding2  {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four views that carry no expressions to slots 19 to 22, found by resource id. Slots 0
     * to 18 hold the root and the eighteen views whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 19);
        sViewsWithIds.put(R.id.schoolImage, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.imgDate, 22);
    }
    /**
     * The root layout taken from slot 0, held so its tag can be cleared like the other bound
     * views.
     */
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * mapBindings walks the view tree from root and fills a 23-slot array: the root and tagged
     * views in 0 to 18 and the id-mapped views in 19 to 22. That array goes to the private
     * constructor.
     */
    public ActivityDetailBinding13(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the superclass's parameter order, which is
     * not slot order: slot 3 goes first, slot 1 second, slot 22 third. A slot whose view has a
     * different type throws ClassCastException at the cast.
     */
    private ActivityDetailBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[22]
            , (View) bindings[21]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CardView) bindings[19]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, since mapBindings needed them only to locate
        // the views.
        this.dateText.setTag(null);
        this.activityText.setTag(null);
        this.samitiRow.setTag(null);
        this.targetRow.setTag(null);
        this.targetDivider.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.memberLabel.setTag(null);
        this.memberCountText.setTag(null);
        this.member1MobileText.setTag(null);
        this.member2MobileText.setTag(null);
        this.member1NameText.setTag(null);
        this.member2NameText.setTag(null);
        this.samitiLabel.setTag(null);
        this.targetAudienceText.setTag(null);
        this.targetLabel.setTag(null);
        this.targetCountText.setTag(null);
        this.subActivityLabel.setTag(null);
        this.subActivityText.setTag(null);
        this.villageText.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first pass with bit 0x2. The views are filled even if no record is ever
        // set; activity id then reads as 0 and every optional block is GONE.
        invalidateAll();
    }
    /**
     * Bit 0x1 means the record was replaced and bit 0x2 means everything was invalidated. The
     * field starts with all bits set, but the constructor's invalidateAll replaces that with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A setter that runs during this pass then sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IECActivityDetail iecActivityDetail = mIecActivityDetail;
        // This one is initialised at declaration because the no-change branch below does not
        // assign it, yet the update block reads it.
        int iecActivityDetailNigraniSamitiMembersCount = 0;
        int iecActivityDetailActivityId;
        String iecActivityDetailNigraniSamitiMember1Name;
        int iecActivityDetailSubActivityId;
        boolean iecActivityDetailActivityIdInt4;
        int viewsVisibilityVISIBLEViewsVisibilityGONE;
        int viewsVisibilityVISIBLEViewsVisibilityGone1;
        String dateTextFormatDate;
        String iecActivityDetailNigraniSamitiMember1Mobile;
        String iecActivityDetailNigraniSamitiMember2Mobile;
        String viewsVillageNameVillageText;
        String iecActivityDetailNigraniSamitiMember2Name;
        int iecActivityDetailActivityId1;
        int iecActivityDetailTargetAudienceCount;
        // The mask 0x3 covers both the record bit and the invalidate-all bit; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            String iecActivityDetailVillageName;
            long iecActivityDetailInsertDate;
            // With no record, every field falls back to null or 0. Activity id 0 matches none of
            // 3, 4, 5 or 6, so all optional blocks end up GONE.
            if (iecActivityDetail != null) {
                iecActivityDetailActivityId = iecActivityDetail.getActivity_ID();
                iecActivityDetailNigraniSamitiMember1Name = iecActivityDetail.getNigrani_Samiti_Member_1_Name();
                iecActivityDetailNigraniSamitiMember2Name = iecActivityDetail.getNigrani_Samiti_Member_2_Name();
                iecActivityDetailNigraniSamitiMember1Mobile = iecActivityDetail.getNigrani_Samiti_Member_1_MobileNo();
                iecActivityDetailSubActivityId = iecActivityDetail.getSub_Activity_ID();
                iecActivityDetailNigraniSamitiMembersCount = iecActivityDetail.getNigrani_Samiti_Members_count();
                iecActivityDetailVillageName = iecActivityDetail.getVillageName();
                iecActivityDetailActivityId1 = iecActivityDetail.getActivity_ID();
                iecActivityDetailInsertDate = iecActivityDetail.getInsertDate();
                iecActivityDetailNigraniSamitiMember2Mobile = iecActivityDetail.getNigrani_Samiti_Member_2_MobileNo();
                iecActivityDetailTargetAudienceCount = iecActivityDetail.getTarget_Audience_Count();
            }
            else {
                iecActivityDetailInsertDate = 0L;
                iecActivityDetailNigraniSamitiMember1Name = null;
                iecActivityDetailNigraniSamitiMember2Name = null;
                iecActivityDetailNigraniSamitiMember1Mobile = null;
                iecActivityDetailVillageName = null;
                iecActivityDetailNigraniSamitiMember2Mobile = null;
                iecActivityDetailTargetAudienceCount = 0;
                iecActivityDetailActivityId = 0;
                iecActivityDetailSubActivityId = 0;
                iecActivityDetailNigraniSamitiMembersCount = 0;
                iecActivityDetailActivityId1 = 0;
            }
            // The activity id picks the visible block. 3 shows the member label, count, names and
            // mobiles. 4 or 5 shows the samiti row, label and audience count. 6 shows the target
            // row, divider, label, count and the sub-activity views. Example: id 6 gives VISIBLE
            // for the target views and GONE for the member and samiti views.
            iecActivityDetailActivityIdInt4 = iecActivityDetailActivityId == 4;
            boolean iecActivityDetailActivityIdInt3 = iecActivityDetailActivityId == 3;
            boolean iecActivityDetailActivityIdInt6 = iecActivityDetailActivityId == 6;
            // Formats the village string resource with the village name as its argument, so a null
            // record passes null as that argument.
            viewsVillageNameVillageText = this.villageText.getResources().getString(R.string.village_text, iecActivityDetailVillageName);
            // The insert date is a long timestamp; a null record formats 0L.
            dateTextFormatDate = TimeUtils.formatTimestamp(iecActivityDetailInsertDate);
            // Bit 0x4 set on this local copy means the activity is not 4, and the samiti test
            // further down reads it; bit 0x8 marks the opposite.
            if ((dirtyFlags & 0x3L) != 0) {
                if (iecActivityDetailActivityIdInt4) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (iecActivityDetailActivityIdInt3) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (iecActivityDetailActivityIdInt6) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Member views are VISIBLE only when the activity is 3.
            if (iecActivityDetailActivityIdInt3) {
                viewsVisibilityVISIBLEViewsVisibilityGONE = View.VISIBLE;
            }
            else {
                viewsVisibilityVISIBLEViewsVisibilityGONE = View.GONE;
            }
            // Target and sub-activity views are VISIBLE only when the activity is 6.
            if (iecActivityDetailActivityIdInt6) {
                viewsVisibilityVISIBLEViewsVisibilityGone1 = View.VISIBLE;
            }
            else {
                viewsVisibilityVISIBLEViewsVisibilityGone1 = View.GONE;
            }
        }
        else {
            // When neither bit is set nothing is written to the views, so these defaults only
            // satisfy Java's definite-assignment rule.
            iecActivityDetailNigraniSamitiMember2Name = null;
            iecActivityDetailNigraniSamitiMember1Mobile = null;
            iecActivityDetailNigraniSamitiMember2Mobile = null;
            dateTextFormatDate = null;
            iecActivityDetailNigraniSamitiMember1Name = null;
            viewsVillageNameVillageText = null;
            iecActivityDetailActivityId1 = 0;
            viewsVisibilityVISIBLEViewsVisibilityGONE = 0;
            viewsVisibilityVISIBLEViewsVisibilityGone1 = 0;
            iecActivityDetailActivityIdInt4 = false;
            iecActivityDetailActivityId = 0;
            iecActivityDetailSubActivityId = 0;
            iecActivityDetailTargetAudienceCount = 0;
        }
        // the samiti rows are shown for activity 4 or activity 5
        boolean samitiRowVisible = ((dirtyFlags & 0x4L) != 0) && iecActivityDetailActivityId == 5;
        int viewsVisibilityVISIBLEViewsVisibilityGONE1;
        if ((dirtyFlags & 0x3L) != 0) {
            // Activity 4 sets the flag directly, because for id 4 bit 0x4 is clear and the test
            // above gave false. Trace id 5: bit 0x4 is set and id equals 5, so it is true. Trace
            // id 3: false both ways, so the samiti views are GONE.
            if (iecActivityDetailActivityIdInt4) {
                samitiRowVisible = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (samitiRowVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (samitiRowVisible) {
                viewsVisibilityVISIBLEViewsVisibilityGONE1 = View.VISIBLE;
            }
            else {
                viewsVisibilityVISIBLEViewsVisibilityGONE1 = View.GONE;
            }
        }
        else {
            viewsVisibilityVISIBLEViewsVisibilityGONE1 = 0;
        }
        // All view writes are gated on the same mask. A pass with no dirty bit leaves every view
        // as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextFormatDate);
            // The activity text is produced by the static setActivity adapter on IECActivityDetail
            // from the activity id.
            IECActivityDetail.setActivity(this.activityText, iecActivityDetailActivityId1);
            this.samitiRow.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE1);
            this.targetRow.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            this.targetDivider.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            this.memberLabel.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            // The member count is an int, so it goes through BindingUtils.setIntText rather than
            // the plain text adapter.
            BindingUtils.setIntText(this.memberCountText, iecActivityDetailNigraniSamitiMembersCount);
            this.memberCountText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            TextViewBindingAdapter.setText(this.member1MobileText, iecActivityDetailNigraniSamitiMember1Mobile);
            this.member1MobileText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            TextViewBindingAdapter.setText(this.member2MobileText, iecActivityDetailNigraniSamitiMember2Mobile);
            this.member2MobileText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            TextViewBindingAdapter.setText(this.member1NameText, iecActivityDetailNigraniSamitiMember1Name);
            this.member1NameText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            TextViewBindingAdapter.setText(this.member2NameText, iecActivityDetailNigraniSamitiMember2Name);
            this.member2NameText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE);
            this.samitiLabel.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE1);
            // targetAudienceText and targetCountText both show the target audience count under
            // different visibility. The first follows the samiti block (activity 4 or 5), the
            // second the target block (activity 6).
            this.targetAudienceText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGONE1);
            BindingUtils.setIntText(this.targetAudienceText, iecActivityDetailTargetAudienceCount);
            this.targetLabel.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            this.targetCountText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            BindingUtils.setIntText(this.targetCountText, iecActivityDetailTargetAudienceCount);
            this.subActivityLabel.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            this.subActivityText.setVisibility(viewsVisibilityVISIBLEViewsVisibilityGone1);
            // The sub-activity id is turned into text by BindingUtils.setActivitySubTypeText.
            BindingUtils.setActivitySubTypeText(this.subActivityText, iecActivityDetailSubActivityId);
            TextViewBindingAdapter.setText(this.villageText, viewsVillageNameVillageText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //goes from variable id to setter
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (6 == variableId) {
            setIecActivityDetail((IECActivityDetail) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIecActivityDetail(@Nullable IECActivityDetail iecActivityDetail) {
        this.mIecActivityDetail = iecActivityDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
