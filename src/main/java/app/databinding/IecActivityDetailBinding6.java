/*
 * Shows one IEC activity record in a card whose rows appear or vanish depending on the activity
 * id. setDetail, or setVariable with id 6, stores the record, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings copies the flags and reads the record once. It
 * then derives three visibility values from the activity id and writes text and visibility to
 * every row in one block. Sub-activity, place type and audience count are shown through
 * BindingUtils helpers, and the activity name through IECActivityDetail.setActivity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class IecActivityDetailBinding6 extends IecActivityDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0 is not a base-constructor argument, so it is held
     * here.
     */
    private final ConstraintLayout mRoot;

    static {
        // These five ids fill slots 19 to 23. Slots 1 to 18 come from binding tags, which with the
        // root gives the 24 entries passed to mapBindings.
        sViewsWithIds.put(R.id.topLayout, 19);
        sViewsWithIds.put(R.id.schoolImage, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.imgDate, 22);
        sViewsWithIds.put(R.id.discussionSubject, 23);
    }

    public IecActivityDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private IecActivityDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in its own parameter order. Each slot must hold the type it
        // is cast to, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[1], (ImageView) bindings[22], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[18], (View) bindings[21], (View) bindings[6], (View) bindings[9], (View) bindings[13], (View) bindings[16], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[20], (TextView) bindings[7], (TextView) bindings[8], (CardView) bindings[19], (TextView) bindings[2]);
        titleText.setTag(null);
        typeText.setTag(null);
        venueText.setTag(null);
        countText.setTag(null);
        ownerText.setTag(null);
        statusText.setTag(null);
        locationText.setTag(null);
        descriptionText.setTag(null);
        remarkText.setTag(null);
        dividerTwo.setTag(null);
        dividerThree.setTag(null);
        dividerFour.setTag(null);
        dividerFive.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        summaryText.setTag(null);
        footerText.setTag(null);
        amountText.setTag(null);
        totalText.setTag(null);
        footerLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        if (6 == id) {
            setDetail((IECActivityDetail) object);
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(IECActivityDetail value) {
        this.detail = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setDetail that arrives mid-pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IECActivityDetail detail = this.detail;
        String hodMobile = null;
        String villageName = null;
        String hodName = null;
        String dateStr = null;
        String villageStr = null;
        long insertDate = 0;
        int activityId = 0;
        int activityIdForText = 0;
        int placeTypeId = 0;
        int subActivityId = 0;
        int targetAudienceCount = 0;
        boolean isActivity6 = false;
        boolean isActivity7 = false;
        int hodVisibility = 0;
        int targetVisibility = 0;
        int placeVisibility = 0;
        // Mask 3 means a new detail (bit 1) or invalidateAll (bit 2). With a null detail every int
        // stays 0, so the activity id is neither 6 nor 7 and all conditional rows end up GONE.
        if ((dirtyFlags & 3) != 0) {
            if (detail != null) {
                activityId = detail.getActivity_ID();
                placeTypeId = detail.getActivity_Place_Type_ID();
                subActivityId = detail.getSub_Activity_ID();
                hodMobile = detail.getActivity_Place_HOD_MobileNo();
                villageName = detail.getVillageName();
                hodName = detail.getActivity_Place_HOD_Name();
                // The activity id is read a second time; this copy is the one passed to
                // setActivity for the venue row.
                activityIdForText = detail.getActivity_ID();
                insertDate = detail.getInsertDate();
                targetAudienceCount = detail.getTarget_Audience_Count();
            }
            isActivity7 = activityId == 7;
            isActivity6 = activityId == 6;
            // The village line is formatted with the footer label's resources, using the village
            // name as the argument even when it is null.
            villageStr = footerLabelText.getResources().getString(R.string.village_text, villageName);
            dateStr = TimeUtils.formatTimestamp(insertDate);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isActivity7 ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isActivity6 ? 0x80L | 0x200L : 0x40L | 0x100L;
            }
            // HOD rows only for activity 7, target and sub-activity rows only for activity 6
            hodVisibility = isActivity7 ? View.VISIBLE : View.GONE;
            targetVisibility = isActivity6 ? View.VISIBLE : View.GONE;
        }
        // Example: for activity 6 the target and place rows are VISIBLE and the HOD rows GONE. For
        // activity 7 the HOD and place rows are VISIBLE and the target rows GONE. For any other id
        // all three groups are GONE.
        if ((dirtyFlags & 3) != 0) {
            // place type rows show for either activity 6 or 7
            boolean showPlaceType = isActivity7 || isActivity6;
            dirtyFlags |= showPlaceType ? 32L : 16L;
            placeVisibility = showPlaceType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // titleText gets the formatted insert date. typeText and totalText both get the
            // sub-activity label from the same id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, dateStr);
            BindingUtils.setActivitySubTypeText(typeText, subActivityId);
            IECActivityDetail.setActivity(venueText, activityIdForText);
            // The HOD group follows hodVisibility: countText, ownerText (HOD name),
            // descriptionText, remarkText (HOD mobile) and dividers four and five.
            countText.setVisibility(hodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ownerText, hodName);
            ownerText.setVisibility(hodVisibility);
            // The place group follows placeVisibility: statusText, locationText and dividerTwo.
            // locationText shows the place type through setDdValueText, called with the constant 3
            // and the place type id.
            statusText.setVisibility(placeVisibility);
            locationText.setVisibility(placeVisibility);
            BindingUtils.setDdValueText(locationText, 3, placeTypeId);
            descriptionText.setVisibility(hodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(remarkText, hodMobile);
            remarkText.setVisibility(hodVisibility);
            dividerTwo.setVisibility(placeVisibility);
            // The target group follows targetVisibility: dividerThree, summaryText, footerText
            // (target audience count), amountText and totalText.
            dividerThree.setVisibility(targetVisibility);
            dividerFour.setVisibility(hodVisibility);
            dividerFive.setVisibility(hodVisibility);
            summaryText.setVisibility(targetVisibility);
            footerText.setVisibility(targetVisibility);
            BindingUtils.setIntText(footerText, targetAudienceCount);
            amountText.setVisibility(targetVisibility);
            totalText.setVisibility(targetVisibility);
            BindingUtils.setActivitySubTypeText(totalText, subActivityId);
            // The village footer is written on every pass, whatever the activity id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerLabelText, villageStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which matches mask 3, so the next pass recomputes every row.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
