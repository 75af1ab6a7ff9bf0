/*
 * Binds one IECActivityDetail to an item layout. The insert date, audience type, sub-activity,
 * activity id and village name are written into text views, and one of two view groups is shown
 * depending on whether the activity id is 1. setActivity stores the detail, sets a dirty bit and
 * requests a rebind. executeBindings later reads the bits and sets every text and visibility from
 * the stored activity. dirtyFlags is the state these methods share, and it is read and changed
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class IecActivityItemBinding3 extends IecActivityDetailBinding9 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives slots 15 to 18 of the 19-slot bindings array to the four views found only by id. Slot
     * 0 is the root, and mapBindings fills the other slots from the layout's tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topLayout, 15);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 16);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 17);
        viewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgDate, 18);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the activity changed and bit 2 means a full redraw; executeBindings acts when
     * either is set. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public IecActivityItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private IecActivityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Any edit must keep
        // each position's cast type and slot number paired.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[2]
        );
        this.textName.setTag(null);
        this.textCode.setTag(null);
        this.textDate.setTag(null);
        this.textStatus.setTag(null);
        this.textCount.setTag(null);
        this.textCategory.setTag(null);
        this.viewSeparator.setTag(null);
        this.viewSpacer.setTag(null);
        this.viewLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDetail.setTag(null);
        this.textNote.setTag(null);
        this.textFooter.setTag(null);
        // setRootTag lets this binding be found again from the root view. invalidateAll queues a
        // first full pass, so the views are filled even before setActivity is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Only variable id 6, the activity, is accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type for id 6 throws ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setActivity((in.nic.bhopal.sbmodf.db.model.IECActivityDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(in.nic.bhopal.sbmodf.db.model.IECActivityDetail Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setActivity call made while the
        // views are being updated therefore sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String insertDateText = null;
        int otherTypeVisibility = 0;
        int activityId = 0;
        int targetAudienceTypeId = 0;
        int subActivityId = 0;
        String villageText = null;
        int firstTypeVisibility = 0;
        IECActivityDetail activity = this.activity;

        // Mask 3 covers bit 1 (activity set) and bit 2 (full redraw); when neither is set, no view
        // is touched.
        if ((dirtyFlags & 3L) != 0) {
            int activityTypeId = 0;
            long insertDate = 0;
            String villageName = null;

            // With a null activity, every id and the date stay 0. The item then shows the group
            // used for ids other than 1, along with the formatted zero timestamp.
            if (activity != null) {
                // activityTypeId and activityId both come from getActivity_ID. The first picks the
                // visible group, and the second is passed to IECActivityDetail.setActivity for
                // textCategory.
                activityTypeId = activity.getActivity_ID();
                activityId = activity.getActivity_ID();
                insertDate = activity.getInsertDate();
                targetAudienceTypeId = activity.getTarget_Audiance_TypeID();
                subActivityId = activity.getSub_Activity_ID();
                villageName = activity.getVillageName();
            }

            // Only id 1 selects the first group. For example, id 1 shows textTitle, textSubtitle,
            // textDetail, textNote and viewSeparator and hides textCode, textDate, textStatus,
            // textCount, viewSpacer and viewLine, while id 2 does the reverse.
            boolean isFirstType = activityTypeId == 1;
            insertDateText = TimeUtils.formatTimestamp(insertDate);
            // The village name is filled into the village_text string resource, looked up through
            // textFooter's resources.
            villageText = textFooter.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, villageName);

            if ((dirtyFlags & 3L) != 0) {
                if (isFirstType) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // views for activity type 1 and views for the other types are shown alternately
            firstTypeVisibility = isFirstType ? View.VISIBLE : View.GONE;
            otherTypeVisibility = isFirstType ? View.GONE : View.VISIBLE;
        }

        // Both groups get the same audience-type text (textDate and textSubtitle) and the same
        // sub-activity text (textCount and textNote), so whichever group is visible shows them.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textName, insertDateText);
            textCode.setVisibility(otherTypeVisibility);
            textDate.setVisibility(otherTypeVisibility);
            BindingUtils.setDdCategory15Text(textDate, targetAudienceTypeId);
            textStatus.setVisibility(otherTypeVisibility);
            textCount.setVisibility(otherTypeVisibility);
            BindingUtils.setActivitySubTypeText(textCount, subActivityId);
            IECActivityDetail.setActivity(textCategory, activityId);
            viewSeparator.setVisibility(firstTypeVisibility);
            viewSpacer.setVisibility(otherTypeVisibility);
            viewLine.setVisibility(otherTypeVisibility);
            textTitle.setVisibility(firstTypeVisibility);
            textSubtitle.setVisibility(firstTypeVisibility);
            BindingUtils.setDdCategory15Text(textSubtitle, targetAudienceTypeId);
            textDetail.setVisibility(firstTypeVisibility);
            BindingUtils.setActivitySubTypeText(textNote, subActivityId);
            textNote.setVisibility(firstTypeVisibility);
            TextViewBindingAdapter.setText(textFooter, villageText);
        }
    }
}
