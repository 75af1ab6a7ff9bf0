/*
 * Binds one IECActivityDetail to a detail screen and keeps an included village layout in step with
 * it. setActivityDetail stores the object, raises dirty bit 0x2 and requests a rebind, while
 * invalidateAll raises bit 0x4 instead. executeBindings takes and clears the bits under the lock,
 * and when either bit is set it reads the activity's fields into texts and shows or hides sections
 * by activity id. A change reported by the included binding only raises bit 0x1, which never
 * triggers this class's own view writes, but every pass still runs the included binding's pending
 * bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingUtils;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class ActivityDetailBinding16 extends ActivityDetailListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The single include puts village_layout inside slot 1, and its binding lands at index 12
        // of the 22-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
                1,
                new String[]{"village_layout"},
                new int[]{12},
                new int[]{R.layout.village_layout});
        // Views that have an id but no expression get indices 13 to 21, which the private
        // constructor casts and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.activeMemberLabel, 16);
        sViewsWithIds.put(R.id.recyclerViewMember, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.bottomView, 19);
        sViewsWithIds.put(R.id.btnSave, 20);
        sViewsWithIds.put(R.id.btnCancel, 21);
    }

    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Starts with all bits set, so hasPendingBindings is true from creation, and the constructor's
     * invalidateAll then replaces it with 0x4. Bit 0x1 is an included-layout change, 0x2 a new
     * activity detail and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public ActivityDetailBinding16(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 22-element array whose indices match those in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local field slots, and slot 0 is the one onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[16]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[17]
                , (AppBarLayout) bindings[13]
                , (TextView) bindings[15]
                , (Toolbar) bindings[14]
                , (SwachhagrahiVillageBinding2) bindings[12]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once mapping is done; the same is
        // repeated for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the village binding to this one as its container before the first invalidateAll,
        // which also invalidates it.
        setContainedBinding(includeVillage);
        setRootTag(root);
        // Forces a first full pass so the views reflect the current activity detail, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and any other slot yields false, meaning nothing needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(SwachhagrahiVillageBinding2 IncludedLayout, int fieldId) {
        // Only property id 0 from the included layout marks bit 0x1, and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity detail, and any other id returns false so the caller knows
        // it was not applied. A value of another type under id 1 fails at the cast.
        if (1 == variableId) {
            setActivityDetail((IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityDetail(IECActivityDetail ActivityDetail) {
        this.mActivityDetail = ActivityDetail;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings swapping the flag word out.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen together under the lock, so a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IECActivityDetail activityDetail = mActivityDetail;
        int subActivityId = 0;
        String activityDateTime = null;
        int activityId = 0;
        int targetAudienceCount = 0;
        int samitiMembersCount = 0;
        int notActivity3Visibility = 0;
        int activity6Visibility = 0;
        int activity3Visibility = 0;
        // The mask 0x6 covers a new detail (0x2) and a full invalidation (0x4). An included-layout
        // change alone (0x1) skips straight to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null detail every id and count stays 0 and the date stays null, so activityId
            // 0 counts as "not 3" and "not 6".
            if (activityDetail != null) {
                subActivityId = activityDetail.getSub_Activity_ID();
                activityDateTime = activityDetail.getActivity_DateTime();
                activityId = activityDetail.getActivity_ID();
                targetAudienceCount = activityDetail.getTarget_Audience_Count();
                samitiMembersCount = activityDetail.getNigrani_Samiti_Members_count();
            }
            boolean notActivity3 = activityId != 3;
            boolean isActivity6 = activityId == 6;
            boolean isActivity3 = activityId == 3;
            // mark which branch of each visibility expression was taken
            if ((dirtyFlags & 0x6L) != 0) {
                // Only the local copy changes, so these branch bits are dropped when the method
                // returns and never reach hasPendingBindings.
                dirtyFlags |= notActivity3 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isActivity6 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isActivity3 ? 0x40L : 0x20L;
            }
            // Example: activityId 3 shows mboundView10 and mboundView8 and hides mboundView11,
            // mboundView6 and mboundView4. activityId 6 shows mboundView4, mboundView11 and
            // mboundView6 and hides the other two.
            notActivity3Visibility = notActivity3 ? View.VISIBLE : View.GONE;
            activity6Visibility = isActivity6 ? View.VISIBLE : View.GONE;
            activity3Visibility = isActivity3 ? View.VISIBLE : View.GONE;
        }
        // Views are written only on a 0x6 pass, so a pass raised only by the village layout leaves
        // them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView10.setVisibility(activity3Visibility);
            this.mboundView11.setVisibility(notActivity3Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, activityDateTime);
            BindingUtils.setActivityTypeText(this.mboundView3, activityId);
            this.mboundView4.setVisibility(activity6Visibility);
            BindingUtils.setActivitySubTypeText(this.mboundView5, subActivityId);
            this.mboundView6.setVisibility(notActivity3Visibility);
            BindingUtils.setIntText(this.mboundView7, targetAudienceCount);
            this.mboundView8.setVisibility(activity3Visibility);
            BindingUtils.setIntText(this.mboundView9, samitiMembersCount);
        }
        // Runs outside the dirty check so the included layout's own pending changes are applied on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(includeVillage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if this binding still has bits set or if the included village
            // binding has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeVillage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping bits 0x1 and 0x2, because 0x4 alone already
                // makes executeBindings rewrite every view.
                dirtyFlags = 0x4L;
        }
        includeVillage.invalidateAll();
        // One rebind request covers both this binding and the just-invalidated village binding.
        requestRebind();
    }

}
