/*
 * Binds one IECActivityDetail to three text views of a card layout mapped into twenty slots: the
 * activity date-time, a view filled from the activity id through IECActivityDetail.setActivity,
 * and a village line formatted from a string resource. Setting the detail or invalidating sets
 * dirty bits under the instance lock and requests a rebind. executeBindings later copies and
 * clears the bits, reads the getters once and writes the three views. The constructor ends with
 * invalidateAll, so the first pass runs even before a detail is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public class IecActivityDetailBinding12 extends IecActivityDetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids map to slots 4 through 19. Slots 1 to 3 are the tagged views bound in
     * executeBindings and slot 0 is the root, hence the 20 slots requested from mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topLayout, 4);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 5);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 6);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgDate, 7);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.eventPlaceLabel, 8);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.eventPlaceValue, 9);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.eventPlaceNameLabel, 10);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.eventPlaceNameValue, 11);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.cleanerFriendLabel, 12);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.cleanerFriendValue, 13);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.noOfTreeLabel, 14);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.noOfTreeValue, 15);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.participantTypeLabel, 16);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.participantTypeValue, 17);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activitySubTypeLabel, 18);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.activitySubTypeValue, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IecActivityDetailBinding12(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private IecActivityDetailBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, with the bound views at slots 1, 2 and
        // 3 mixed among labels, values, the date image, divider, school image and card. A changed
        // id or slot count must be mirrored here, or a cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // These three views and the root carried tags only so mapBindings could find them, and
        // those tags are cleared once the references are held.
        this.labelText.setTag(null);
        this.locationText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 alone, the bit that forces all
                // three views to be rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setActivityDetail((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDetail(@Nullable in.nic.bhopal.sbmodf.db.model.IECActivityDetail ActivityDetail) {
        // The field is written outside the lock, and bit 0x1 marks it for the next executeBindings
        // pass.
        this.activityDetail = ActivityDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityDetailActivityDatetime = null;
        java.lang.String activityDetailVillageName = null;
        java.lang.String extraTextAndroidStringVillageTextActivityDetailVillageName = null;
        int activityDetailActivityId = 0;
        IECActivityDetail activityDetail = this.activityDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the getters are skipped, so the date-time and village name
                // stay null and the id stays 0. These defaults are still written to the views.
                if (activityDetail != null) {
                    // read activityDetail.activity_DateTime
                    activityDetailActivityDatetime = activityDetail.getActivity_DateTime();
                    // read activityDetail.activity_ID
                    activityDetailActivityId = activityDetail.getActivity_ID();
                    // read activityDetail.villageName
                    activityDetailVillageName = activityDetail.getVillageName();
                }


            // read @string/village_text formatted with activityDetail.villageName
            extraTextAndroidStringVillageTextActivityDetailVillageName = this.extraText.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, activityDetailVillageName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, activityDetailActivityDatetime);
            // The view and the id are handed to the model's static setActivity, which sets what
            // the view shows; a null detail passes 0.
            IECActivityDetail.setActivity(this.locationText, activityDetailActivityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, extraTextAndroidStringVillageTextActivityDetailVillageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
