/*
 * Binds one IECActivityDetail record to a detail screen that also carries an included village
 * layout as its header binding. A caller passes the record to setActivityDetail, or to setVariable
 * with id 1, which sets a dirty bit and requests a rebind. Later the runtime calls
 * executeBindings. It snapshots and clears mDirtyFlags under the object lock, copies record fields
 * into the text views, and picks the subject label and two visibilities from the activity id. The
 * header binding is invalidated, rebound and checked for pending work together with this one, and
 * its change signals reach this class through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;

public class ActivityDetailBinding11 extends ActivityDetailBinding10  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView activityTypeText;
    private final TextView audienceCountText;
    private final LinearLayout optionalLayout;
    private final TextView placeTypeText;
    private final TextView subTypeText;
    private final TextView subjectText;
    private final LinearLayout container;
    private final TextView dateTimeText;
    private final TextView hodGenderText;
    private final TextView hodMobileText;
    private final TextView hodNameText;
    private final RelativeLayout root;
    private final CardView cardView;
    /**
     * Bit set of pending work: 0x1 means the header changed, 0x2 means the record was replaced and
     * 0x4 means a full rebind was requested; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // 21 is the number of view slots mapBindings fills; the include entry says slot 13 holds
        // the village_layout include nested in the view at slot 1, and that binding is handed to
        // the superclass as the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] { "village_layout" }, new int[] { 13 }, new int[] { R.layout.village_layout });
        // Views found only by id take slots 14 to 20, while slots 0 to 12 are the views this class
        // keeps in its own fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
    }

    public ActivityDetailBinding11(final androidx.databinding.DataBindingComponent bindingComponent,
            final View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding11(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass arguments are positional, so each array index must match its parameter
        // order; the 1 is the count of observed local fields, here only the header include watched
        // as field 0.
        super(bindingComponent, root, 1, (LinearLayout) array[18], (TextView) array[20], (TextView) array[19], (RecyclerView) array[17], (AppBarLayout) array[14], (TextView) array[16], (Toolbar) array[15], (SwachhagrahiVillageBinding2) array[13]);
        // The -1 placeholder is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) array[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.root.setTag((Object)null);
        this.container = (LinearLayout) array[1];
        this.container.setTag((Object)null);
        this.hodNameText = (TextView) array[10];
        this.hodNameText.setTag((Object)null);
        this.hodGenderText = (TextView) array[11];
        this.hodGenderText.setTag((Object)null);
        this.hodMobileText = (TextView) array[12];
        this.hodMobileText.setTag((Object)null);
        this.dateTimeText = (TextView) array[2];
        this.dateTimeText.setTag((Object)null);
        this.activityTypeText = (TextView) array[3];
        this.activityTypeText.setTag((Object)null);
        this.subjectText = (TextView) array[4];
        this.subjectText.setTag((Object)null);
        this.subTypeText = (TextView) array[5];
        this.subTypeText.setTag((Object)null);
        this.placeTypeText = (TextView) array[6];
        this.placeTypeText.setTag((Object)null);
        this.optionalLayout = (LinearLayout) array[7];
        this.optionalLayout.setTag((Object)null);
        this.audienceCountText = (TextView) array[8];
        this.audienceCountText.setTag((Object)null);
        this.cardView = (CardView) array[9];
        this.cardView.setTag((Object)null);
        // Registers the header as a child binding of this one, so it is tracked alongside this
        // binding.
        this.setContainedBinding(this.header);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view from the current
        // record, even a null one.
        this.invalidateAll();
    }

    /**
     * Only field id 0, the signal that the whole header changed, sets bit 0x1 and returns true to
     * ask for a rebind; any other header property id returns false.
     */
    private boolean onChangeVillageLayout(final SwachhagrahiVillageBinding2 villageLayoutBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeVillageLayout((SwachhagrahiVillageBinding2)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 1 is the activity detail; any other id is reported as unhandled and changes
        // nothing.
        if (1 == variableId) {
            this.setActivityDetail((IECActivityDetail)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setActivityDetail(final IECActivityDetail activityDetail) {
        // The record is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.activityDetail = activityDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1, then requestRebind schedules executeBindings instead
        // of running it immediately.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IECActivityDetail activityDetail = this.activityDetail;
        // 0x2: activity detail changed, 0x4: full rebind requested
        final long detailFlags = mDirtyFlags & 0x6L;
        int activity_Place_Type_ID = 0;
        int activity_Place_HOD_Gender_ID = 0;
        int sub_Activity_ID = 0;
        String activity_DateTime = null;
        String activity_Place_HOD_MobileNo = null;
        String hodName = null;
        int activity_ID = 0;
        int target_Audience_Count = 0;
        String subjectLabel = null;
        int optionalLayoutVisibility = 0;
        int cardVisibility = 0;
        // With no record, every number stays 0 and every string stays null; activity id 0 is not
        // 6, so the subject label uses discussionSubject, optionalLayout is hidden and the card is
        // shown.
        if (detailFlags != 0L) {
            if (activityDetail != null) {
                activity_Place_Type_ID = activityDetail.getActivity_Place_Type_ID();
                activity_Place_HOD_Gender_ID = activityDetail.getActivity_Place_HOD_Gender_ID();
                sub_Activity_ID = activityDetail.getSub_Activity_ID();
                hodName = activityDetail.getActivity_Place_HOD_Name();
                activity_DateTime = activityDetail.getActivity_DateTime();
                activity_Place_HOD_MobileNo = activityDetail.getActivity_Place_HOD_MobileNo();
                activity_ID = activityDetail.getActivity_ID();
                target_Audience_Count = activityDetail.getTarget_Audience_Count();
            }
            // Activity id 6 switches three things together: the subject heading becomes
            // specialMissionActivityType, optionalLayout is shown and the card is hidden. For
            // example, id 3 gives discussionSubject, optionalLayout GONE and the card VISIBLE.
            final boolean isActivitySix = activity_ID == 6;
            final boolean isNotActivitySix = activity_ID != 6;
            if (detailFlags != 0L) {
                if (isActivitySix) {
                    mDirtyFlags |= 0x10L;
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (isNotActivitySix) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            subjectLabel = (isActivitySix ? this.subjectText.getResources().getString(R.string.specialMissionActivityType) : this.subjectText.getResources().getString(R.string.discussionSubject));
            // 0 and 8 are View.VISIBLE and View.GONE.
            optionalLayoutVisibility = isActivitySix ? 0 : 8;
            cardVisibility = isNotActivitySix ? 0 : 8;
        }
        // Views are written only when the record changed or a full rebind was requested; a
        // header-only change with bit 0x1 skips them and only rebinds the header below.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hodNameText, hodName);
            // BindingUtils turns numeric ids into display text; the second argument differs per
            // field, 1 for the gender id and 3 for the place type id.
            BindingUtils.setDdValueText(this.hodGenderText, 1, activity_Place_HOD_Gender_ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hodMobileText, activity_Place_HOD_MobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, activity_DateTime);
            BindingUtils.setActivityTypeText(this.activityTypeText, activity_ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, subjectLabel);
            BindingUtils.setActivitySubTypeText(this.subTypeText, sub_Activity_ID);
            BindingUtils.setDdValueText(this.placeTypeText, 3, activity_Place_Type_ID);
            this.optionalLayout.setVisibility(optionalLayoutVisibility);
            BindingUtils.setIntText(this.audienceCountText, target_Audience_Count);
            this.cardView.setVisibility(cardVisibility);
        }
        // The header is rebound on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind counts as pending if either this binding or the header has unflushed
            // changes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full refresh because executeBindings tests the mask
            // 0x6; the header is invalidated too, so both redraw in the same pass.
            this.mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }
}
