/*
 * Binds one TrainingReview into a detail screen: the model's fields become text, the status
 * chooses a colour and two section visibilities, and missing coordinator details fall back to NA.
 * setTrainingReview stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * 0x2 and runs from the constructor. executeBindings takes and clears the bits under the lock and
 * reads every field once, turning most of them into strings by concatenation. It then derives
 * rejected (status 50), approved (40) and reviewed (either) before writing all views in one block.
 * Views are resolved once from a 31-slot array built by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;
import app.util.BindingUtils;

public class TrainingReviewBindingImpl extends TrainingReviewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 13 is held here rather than in the parent binding; it shows the approved-date or
     * rejected-date label.
     */
    @Nullable
    private final TextView approvalText;

    static {
        // Slots 17 to 30 hold views that have ids but no bound values; slot 0 is the root, and the
        // remaining low slots are the views written in executeBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.heading, 17);
        viewIds.put(R.id.row1, 18);
        viewIds.put(R.id.row2, 19);
        viewIds.put(R.id.row3, 20);
        viewIds.put(R.id.row33, 21);
        viewIds.put(R.id.row4, 22);
        viewIds.put(R.id.row41, 23);
        viewIds.put(R.id.row5, 24);
        viewIds.put(R.id.row6, 25);
        viewIds.put(R.id.row61, 26);
        viewIds.put(R.id.row62, 27);
        viewIds.put(R.id.row7, 28);
        viewIds.put(R.id.row116, 29);
        viewIds.put(R.id.txtWaterSource, 30);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh; mask 3 tests for either. Higher bits
     * are only set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public TrainingReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, one past slot 30, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewIds));
    }

    private TrainingReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type expected at a slot; a layout whose view at that slot has
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[29]
                , (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[26], (LinearLayout) bindings[27], (LinearLayout) bindings[28]
                , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[16]
                , (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[30], (TextView) bindings[9]
        );
        // Slot 0 is the root, and slot 13 is kept in this class as approvalText instead of being
        // passed to the parent constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approvalText = (TextView) bindings[13];
        this.approvalText.setTag(null);
        // Clearing the lookup tags frees the views' tag slots; setRootTag then ties the root view
        // to this binding.
        this.reviewLayout.setTag(null);
        this.rejectRemarkLayout.setTag(null);
        this.categoriesText.setTag(null);
        this.topicText.setTag(null);
        this.trainingDateText.setTag(null);
        this.trainingIdText.setTag(null);
        this.placeText.setTag(null);
        this.coordinatorMobileText.setTag(null);
        this.nameText.setTag(null);
        this.participantsText.setTag(null);
        this.trainingTypeText.setTag(null);
        this.rejectRemarkText.setTag(null);
        this.reviewedDateText.setTag(null);
        this.statusText.setTag(null);
        this.coordinatorNameText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a screen with no model shows the null-model state described
        // below.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed; edits inside a TrainingReview appear only after the setter is
        // called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setTrainingReview((TrainingReview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingReview(@Nullable TrainingReview TrainingReview) {
        this.trainingReview = TrainingReview;
        // The lock is shared with executeBindings, which reads and zeroes these same flags.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The shared flags are copied and zeroed in one locked step, so a model set during this
        // pass queues another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingReview trainingReview = this.trainingReview;
        java.lang.Integer participants_trainingReview = null;
        java.lang.String reviewedDate_trainingReview = null;
        java.lang.String coordinatorMobile_trainingReview = null;
        boolean coordinatorMobileIsNull = false;
        java.lang.Integer status_trainingReview = null;
        java.lang.String trainingType_trainingReview = null;
        java.lang.String startDate_trainingReview = null;
        java.lang.String rejectRemark_trainingReview = null;
        java.lang.String name_trainingReview = null;
        java.lang.Integer trainingId_trainingReview = null;
        java.lang.String coordinatorName_trainingReview = null;
        boolean coordinatorNameIsNull = false;
        java.lang.String endDate_trainingReview = null;
        java.lang.String topic_trainingReview = null;
        java.lang.String place_trainingReview = null;
        java.lang.String categories_trainingReview = null;
        int statusValue = 0;
        boolean isRejected = false;
        boolean isApproved = false;
        boolean isReviewed = false;
        int rejectRemarkVisibility = 0;
        int reviewVisibility = 0;
        int notApprovedColor = 0;
        int statusColor = 0;
        java.lang.String reviewDateLabel = null;
        java.lang.String participantsString = null;
        java.lang.String reviewedDateString = null;
        java.lang.String trainingTypeString = null;
        java.lang.String rejectRemarkString = null;
        java.lang.String nameString = null;
        java.lang.String trainingIdString = null;
        java.lang.String topicString = null;
        java.lang.String placeString = null;
        java.lang.String categoriesString = null;
        java.lang.String trainingDateString = null;
        java.lang.String coordinatorNameString = null;
        java.lang.String coordinatorMobileString = null;

        if ((dirtyFlags & 3) != 0) {

            // With a null model every field stays null, and the status unboxes to 0. Every text
            // then reads null except the coordinator name and mobile, which read NA. Both review
            // sections are GONE and the status colour is colorPrimaryDark.
            if (trainingReview != null) {
                // read TrainingReview.participants
                participants_trainingReview = trainingReview.getParticipants();
                // read TrainingReview.reviewedDate
                reviewedDate_trainingReview = trainingReview.getReviewedDate();
                // read TrainingReview.coordinatorMobile
                coordinatorMobile_trainingReview = trainingReview.getCoordinatorMobile();
                // read TrainingReview.status
                status_trainingReview = trainingReview.getStatus();
                // read TrainingReview.trainingType
                trainingType_trainingReview = trainingReview.getTrainingType();
                // read TrainingReview.startDate
                startDate_trainingReview = trainingReview.getStartDate();
                // read TrainingReview.rejectRemark
                rejectRemark_trainingReview = trainingReview.getRejectRemark();
                // read TrainingReview.name
                name_trainingReview = trainingReview.getName();
                // read TrainingReview.trainingId
                trainingId_trainingReview = trainingReview.getTrainingId();
                // read TrainingReview.coordinatorName
                coordinatorName_trainingReview = trainingReview.getCoordinatorName();
                // read TrainingReview.endDate
                endDate_trainingReview = trainingReview.getEndDate();
                // read TrainingReview.topic
                topic_trainingReview = trainingReview.getTopic();
                // read TrainingReview.place
                place_trainingReview = trainingReview.getPlace();
                // read TrainingReview.categories
                categories_trainingReview = trainingReview.getCategories();
            }
            // Concatenating with "" turns a null field into the text null rather than an empty
            // string, and turns a number such as trainingId 12 into "12". Only the coordinator
            // fields get an NA fallback instead.
            participantsString = "" + participants_trainingReview;
            reviewedDateString = "" + reviewedDate_trainingReview;
            coordinatorMobileIsNull = coordinatorMobile_trainingReview == null;
            // safeUnbox turns a null status into 0, so an unset status counts as neither approved
            // nor rejected.
            statusValue = ViewDataBinding.safeUnbox(status_trainingReview);
            trainingTypeString = "" + trainingType_trainingReview;
            rejectRemarkString = "" + rejectRemark_trainingReview;
            nameString = "" + name_trainingReview;
            trainingIdString = "" + trainingId_trainingReview;
            coordinatorNameIsNull = coordinatorName_trainingReview == null;
            topicString = "" + topic_trainingReview;
            placeString = "" + place_trainingReview;
            categoriesString = "" + categories_trainingReview;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= coordinatorMobileIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= coordinatorNameIsNull ? 0x20L : 0x10L;
            }
            // status 50 marks a rejected review, 40 an approved one
            isRejected = statusValue == 50;
            isApproved = statusValue == 40;
            // Example: start A and end B give "A To B"; a null end gives "A To null".
            trainingDateString = (startDate_trainingReview + " To ") + endDate_trainingReview;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isRejected ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isRejected ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 3) != 0) {
                // The not-approved branch sets 0x400, and that bit is what allows notApprovedColor
                // to be computed below; an approved review skips that step because it uses green.
                if (isApproved) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                }
            }
            rejectRemarkVisibility = isRejected ? View.VISIBLE : View.GONE;
            // Only status 40 picks approved_date; every other status, 0 and 50 included, picks
            // rejected_date.
            reviewDateLabel = this.approvalText.getResources()
                    .getString(isApproved ? R.string.approved_date : R.string.rejected_date);
        }
        // Among reviews that are not approved, status 50 is red and any other status is
        // colorPrimaryDark.
        if ((dirtyFlags & 0x400L) != 0) {
            notApprovedColor = isRejected
                    ? getColorFromResource(this.statusText, R.color.colorRed)
                    : getColorFromResource(this.statusText, R.color.colorPrimaryDark);
        }
        if ((dirtyFlags & 3) != 0) {
            // missing coordinator details are shown as "NA"
            coordinatorNameString = coordinatorNameIsNull ? "NA" : coordinatorName_trainingReview;
            coordinatorMobileString = coordinatorMobileIsNull ? "NA" : coordinatorMobile_trainingReview;
            // Reviewed means status 40 or 50, so reviewLayout is shown only then;
            // rejectRemarkLayout is shown only for 50.
            isReviewed = isRejected || isApproved;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isReviewed ? 0x20000L : 0x10000L;
            }
            reviewVisibility = isReviewed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // Worked cases: status 40 is green, 50 is red, and 0 or any other value is
            // colorPrimaryDark.
            statusColor = isApproved ? getColorFromResource(this.statusText, R.color.colorGreenNew) : notApprovedColor;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalText, reviewDateLabel);
            this.reviewLayout.setVisibility(reviewVisibility);
            this.rejectRemarkLayout.setVisibility(rejectRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoriesText, categoriesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, topicString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingDateText, trainingDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingIdText, trainingIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, placeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinatorMobileText, coordinatorMobileString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsText, participantsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingTypeText, trainingTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectRemarkText, rejectRemarkString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedDateText, reviewedDateString);
            // BindingUtils.setTrainingReviewStatus receives the model itself, which may be null,
            // and the colour chosen above is then applied to statusText.
            BindingUtils.setTrainingReviewStatus(this.statusText, trainingReview);
            this.statusText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinatorNameText, coordinatorNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock so that a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, yet the pass still runs because mask 3 covers
            // 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
