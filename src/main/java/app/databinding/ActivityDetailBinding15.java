/*
 * Binds an IECActivityDetail onto a detail screen. setActivityDetail stores the object and marks
 * it dirty. The next executeBindings pass writes its date-time, activity id, sub-activity id and
 * target audience count into text views, and shows the activity-type row only for activity id 13.
 * Changes are tracked in one bit mask, mDirtyFlags, which is read and cleared under the object's
 * lock: 0x1 is a change reported by the included village layout, 0x2 is a new detail object and
 * 0x4 is a full invalidation. The included village binding is registered as a child, invalidated
 * with this binding, counted in hasPendingBindings and rebound at the end of every pass.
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

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

public class ActivityDetailBinding15 extends ActivityDetailBinding14 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps plain view ids to slots 9 to 15, so mapBindings can place views that carry no binding
     * tag.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootLayout;
    private final LinearLayout bottomLayout;
    private final TextView titleText;
    private final TextView saveText;
    private final LinearLayout activityTypeLayout;
    private final TextView activityTypeText;
    private final TextView audienceText;
    private final TextView targetAudienceCountText;
    // given depends: village_layout
    private long mDirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // One include, the village layout, sits inside the view in slot 1; its binding is stored
        // in slot 8 of the 16-slot array.
        INCLUDES.setIncludes(1, new String[]{"village_layout"}, new int[]{8}, new int[]{R.layout.village_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tb, 9);
        VIEW_ID_MAP.put(R.id.toolbar, 10);
        VIEW_ID_MAP.put(R.id.title, 11);
        VIEW_ID_MAP.put(R.id.recyclerView, 12);
        VIEW_ID_MAP.put(R.id.bottomView, 13);
        VIEW_ID_MAP.put(R.id.btnSave, 14);
        VIEW_ID_MAP.put(R.id.btnCancel, 15);
    }

    public ActivityDetailBinding15(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills 16 slots: slot 0 is the root, 1 to 7 are
        // tagged views, 8 is the included binding and 9 to 15 are the id-mapped views. The private
        // constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityDetailBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; field 0 is the included village
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[12]
                , (AppBarLayout) bindings[9]
                , (TextView) bindings[11]
                , (Toolbar) bindings[10]
                , (SwachhagrahiVillageBinding2) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each tagged view below.
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.saveText = (TextView) bindings[3];
        this.saveText.setTag(null);
        this.activityTypeLayout = (LinearLayout) bindings[4];
        this.activityTypeLayout.setTag(null);
        this.activityTypeText = (TextView) bindings[5];
        this.activityTypeText.setTag(null);
        this.audienceText = (TextView) bindings[6];
        this.audienceText.setTag(null);
        this.targetAudienceCountText = (TextView) bindings[7];
        this.targetAudienceCountText.setTag(null);
        // Registers the include as a child binding, so it is tied to this binding's lifecycle.
        this.setContainedBinding(this.includeVillage);
        this.setRootTag(root);
        // Replaces the initial all-bits mask with 0x4 and schedules the first pass, so the static
        // label and the include are bound even before a detail object is set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 from the include sets 0x1 and returns true, so a rebind is requested; other field
     * ids are ignored. Bit 0x1 alone updates none of this binding's own views, so a pass started
     * by it only rebinds the include.
     */
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IECActivityDetail activityDetail = this.mActivityDetail;

        int activityType = 0;
        int individualHouseholdCount = 0;
        boolean activityTypeBoolean = false;
        int activityTypeVisibility = 0;
        int siteId = 0;
        String dateTime = null;
        // Runs when a new detail was set (0x2) or everything was invalidated (0x4). With a null
        // detail the defaults stand: activity id 0 hides the row, and the date-time text is set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (activityDetail != null) {
                activityType = activityDetail.getActivity_ID();
                individualHouseholdCount = activityDetail.getTarget_Audience_Count();
                siteId = activityDetail.getSub_Activity_ID();
                dateTime = activityDetail.getActivity_DateTime();
            }


            activityTypeBoolean = activityType == 13;


            if ((dirtyFlags & 0x6L) != 0) {
                if (activityTypeBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: activity id 13 gives View.VISIBLE for activityTypeLayout, while 12 or 0
            // gives View.GONE, which also frees the row's space.
            activityTypeVisibility = activityTypeBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextView view = this.titleText;

            TextViewBindingAdapter.setText(view, dateTime);

            BindingUtils.setActivityTypeText(this.saveText, activityType);
            this.activityTypeLayout.setVisibility(activityTypeVisibility);
            BindingUtils.setActivitySubTypeText(this.audienceText, siteId);
            BindingUtils.setIntText(this.targetAudienceCountText, individualHouseholdCount);
        }
        // Only a full invalidation sets this label from the specialActivityType string resource;
        // the label does not depend on the detail, so setting a new detail skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            TextView view = this.activityTypeText;
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.specialActivityType));
        }
        // Called on every pass whatever bits were set, so the village layout gets its turn even
        // when only this binding changed.
        ViewDataBinding.executeBindingsOn(this.includeVillage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set or when the included village binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeVillage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 on its own makes the next pass update every
            // view this binding owns.
            mDirtyFlags = 0x4L;
        }
        this.includeVillage.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setActivityDetail(IECActivityDetail ActivityDetail) {

        this.mActivityDetail = ActivityDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the variable id accepted in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to IECActivityDetail, so a value
        // of another type throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setActivityDetail((IECActivityDetail) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
