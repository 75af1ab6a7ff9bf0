/*
 * Concrete binding that shows a TrainingReview in a card. The constructor maps twenty slots, hands
 * nineteen views to TrainingReviewBinding3 and schedules a first bind. setTrainingReview stores
 * the model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits
 * under the lock, reads nine getters, turns most of the values into text by string concatenation
 * and writes eight TextViews.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TrainingReviewItemBinding extends TrainingReviewBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eleven view ids to fixed slots 9 to 19; sIncludes is null because no included layouts
     * are mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgInfo, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnViewParticipant, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowDate, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowParticipant, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowRemark, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowPhotoCount, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowStatus, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowReportedBy, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgReview, 19);
    }
    /**
     * The root layout from slot 0 is kept only here; it is not among the views passed to the
     * parent constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidate; the constructor's
     * invalidateAll replaces the initial -1L.
     */
    private long mDirtyFlags = -1L;

    public TrainingReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 9 to 19 come from sViewsWithIds, and mapBindings fills 0 to 8 from the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrainingReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 19 (nineteen views) in the parent's parameter order, not index order;
        // a misplaced index compiles, because several parameters share a type, and binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the root and the eight text views written by executeBindings, before
        // setRootTag attaches this binding to the root.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatusLabel.setTag(null);
        this.tvRating.setTag(null);
        this.tvReportedBy.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Last step, so the first pass runs with every view assigned; until a model is set it
        // binds null-derived text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; 0x2 alone still passes the 0x3 mask, so every view is
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and the binding stays
        // unchanged.
        if (6 == variableId) {
            setTrainingReview((in.nic.bhopal.sbmodf.activity.training.model.TrainingReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainingReview(in.nic.bhopal.sbmodf.activity.training.model.TrainingReview TrainingReview) {
        // Field written before the dirty bit so the scheduled pass reads the new model;
        // notifyPropertyChanged(6) informs observers of variable 6.
        this.trainingReview = TrainingReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call that arrives during binding sets a
            // new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // trainingReview
        in.nic.bhopal.sbmodf.activity.training.model.TrainingReview trainingReview = this.trainingReview;
        // trainingReview.trainingStatus
        java.lang.String trainingReviewTrainingStatus = null;
        // 	"" + trainingReview.trainingStatus
        java.lang.String TrainingReviewTrainingStatusJavaLangString = null;
        // trainingReview.trainingId
        java.lang.Object trainingReviewTrainingId = null;
        // trainingReview.startDate
        java.lang.String trainingReviewStartDate = null;
        // 	"" + trainingReview.reportedBy
        java.lang.String TrainingReviewReportedByJavaLangString = null;
        // trainingReview.reportedBy
        java.lang.String trainingReviewReportedBy = null;
        // 	("[" + trainingReview.trainingId) + "]"
        java.lang.String TrainingReviewTrainingIdJavaLangStringValue = null;
        // trainingReview.name
        java.lang.String trainingReviewName = null;
        // trainingReview.progressRemark
        java.lang.String trainingReviewProgressRemark = null;
        // trainingReview.photoCount
        java.lang.String trainingReviewPhotoCount = null;
        // 	"" + trainingReview.progressRemark
        java.lang.String TrainingReviewProgressRemarkJavaLangString = null;
        // trainingReview.participants
        java.lang.Integer trainingReviewParticipants = null;
        // 	"" + trainingReview.participants
        java.lang.String TrainingReviewParticipantsJavaLangString = null;
        // trainingReview.endDate
        java.lang.String trainingReviewEndDate = null;
        // trainingReview.startDate +" To "+trainingReview.endDate
        java.lang.String trainingReviewStartDateToTrainingReviewEndDate = null;
        // 	"" + trainingReview.photoCount
        java.lang.String TrainingReviewPhotoCountJavaLangString = null;
        // "[" + trainingReview.trainingId
        java.lang.String javaLangStringTrainingReviewTrainingId = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one recomputes all
        // eight texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped, and Java concatenation renders null
                // as "null": tvTitle gets "[null]", tvAuthor gets "null To null", and the four
                // ""-prefixed texts get "null", while tvCount receives a real null.
                if (trainingReview != null) {
                    // read trainingReview.trainingId
                    trainingReviewTrainingId = trainingReview.getTrainingId();
                    // read trainingReview.participants
                    trainingReviewParticipants = trainingReview.getParticipants();
                    // read trainingReview.photoCount
                    trainingReviewPhotoCount = trainingReview.getPhotoCount();
                    // read trainingReview.endDate
                    trainingReviewEndDate = trainingReview.getEndDate();
                    // read trainingReview.progressRemark
                    trainingReviewProgressRemark = trainingReview.getProgressRemark();
                    // read trainingReview.trainingStatus
                    trainingReviewTrainingStatus = trainingReview.getTrainingStatus();
                    // read trainingReview.startDate
                    trainingReviewStartDate = trainingReview.getStartDate();
                    // read trainingReview.reportedBy
                    trainingReviewReportedBy = trainingReview.getReportedBy();
                    // read trainingReview.name
                    trainingReviewName = trainingReview.getName();
                }


                // read "[" + trainingReview.trainingId
                javaLangStringTrainingReviewTrainingId = "[" + trainingReviewTrainingId;


                // read 	("[" + trainingReview.trainingId) + "]"
                TrainingReviewTrainingIdJavaLangStringValue = (javaLangStringTrainingReviewTrainingId) + ("]");


                // read 	"" + trainingReview.participants
                TrainingReviewParticipantsJavaLangString = "" + trainingReviewParticipants;


                // read 	"" + trainingReview.photoCount
                TrainingReviewPhotoCountJavaLangString = "" + trainingReviewPhotoCount;


                // read  "" + trainingReview.progressRemark
                TrainingReviewProgressRemarkJavaLangString = "" + trainingReviewProgressRemark;


                // read 	"" + trainingReview.trainingStatus
                TrainingReviewTrainingStatusJavaLangString = "" + trainingReviewTrainingStatus;


                // read trainingReview.startDate +" To "
                trainingReviewStartDateToTrainingReviewEndDate = (trainingReviewStartDate) + (" To ");


                // read trainingReview.startDate +" To "+trainingReview.endDate
                trainingReviewStartDateToTrainingReviewEndDate = trainingReviewStartDateToTrainingReviewEndDate + trainingReviewEndDate;


                // read 	"" + trainingReview.reportedBy
                TrainingReviewReportedByJavaLangString = "" + trainingReviewReportedBy;
        }
        // Example: trainingId 42, trainingStatus "Completed", participants 15 and name "Cleanup"
        // give tvTitle "[42]", tvSubtitle "Completed", tvDate "15" and tvCount "Cleanup".
        if ((dirtyFlags & 0x3L) != 0) {

            // trainingId is read as an Object, so any value type is turned into text by
            // concatenation, inside square brackets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, TrainingReviewTrainingIdJavaLangStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, TrainingReviewTrainingStatusJavaLangString);
            // tvDate receives the participant count, tvStatusLabel the photo count and tvRating
            // the progress remark, each as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, TrainingReviewParticipantsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusLabel, TrainingReviewPhotoCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, TrainingReviewProgressRemarkJavaLangString);
            // reportedBy goes to tvReportedBy as text, with a null value shown as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportedBy, TrainingReviewReportedByJavaLangString);
            // tvAuthor receives the date range built as startDate + " To " + endDate; start "S"
            // and end "E" give "S To E".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, trainingReviewStartDateToTrainingReviewEndDate);
            // name is passed without the "" prefix, so unlike the other seven texts a null name
            // stays null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, trainingReviewName);
        }
    }
}
