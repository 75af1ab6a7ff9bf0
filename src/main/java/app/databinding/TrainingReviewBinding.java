/*
 * Fills the review screen's eleven text views from one TrainingReview. setTrainingReview stores
 * it, marks bit 0x1 dirty and schedules a pass; executeBindings then formats each field and writes
 * it. Most fields go through String.valueOf, so a null value prints as the text "null", while
 * topic and name are passed as they are. The training id is wrapped in brackets and the start and
 * end dates are joined with " To ". mDirtyFlags is the state shared by the setter, invalidateAll
 * and executeBindings, and it is only read or written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

public class TrainingReviewBinding extends ReviewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expression take slots 12 to 36; slot 0 is the root and slots 1 to 11 are
        // the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.heading, 14);
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.row11, 16);
        sViewsWithIds.put(R.id.row12, 17);
        sViewsWithIds.put(R.id.row13, 18);
        sViewsWithIds.put(R.id.row14, 19);
        sViewsWithIds.put(R.id.row15, 20);
        sViewsWithIds.put(R.id.row16, 21);
        sViewsWithIds.put(R.id.txtWaterSource, 22);
        sViewsWithIds.put(R.id.row17, 23);
        sViewsWithIds.put(R.id.row171, 24);
        sViewsWithIds.put(R.id.row18, 25);
        sViewsWithIds.put(R.id.row19, 26);
        sViewsWithIds.put(R.id.txtIsToiletUseful, 27);
        sViewsWithIds.put(R.id.row20, 28);
        sViewsWithIds.put(R.id.customHeader, 29);
        sViewsWithIds.put(R.id.txtCustomValue, 30);
        sViewsWithIds.put(R.id.trainingPhoto, 31);
        sViewsWithIds.put(R.id.recyclerViewImage, 32);
        sViewsWithIds.put(R.id.trainerHeading, 33);
        sViewsWithIds.put(R.id.recyclerViewTrainer, 34);
        sViewsWithIds.put(R.id.bottomView, 35);
        sViewsWithIds.put(R.id.btnReviewTraining, 36);
    }
    /**
     * The root from slot 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public TrainingReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 37 slots, from the root at 0 to the review button at 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TrainingReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with both the layout types and the parameter order of
        // ReviewBindingBase; a mismatch throws ClassCastException at construction or hands a view
        // of the same type to the wrong field.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[12]
            , (View) bindings[35]
            , (MaterialButton) bindings[36]
            , (MaterialCardView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[34]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (Toolbar) bindings[13]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[31]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout binding tags that located the eleven bound text views.
        this.textTrainingId.setTag(null);
        this.textCategories.setTag(null);
        this.textPlace.setTag(null);
        this.textCoordinatorName.setTag(null);
        this.textCoordinatorMobile.setTag(null);
        this.textParticipants.setTag(null);
        this.textReportedBy.setTag(null);
        this.textTopic.setTag(null);
        this.textDates.setTag(null);
        this.textName.setTag(null);
        this.textTrainingType.setTag(null);
        // Associates the binding with its root, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted; other ids return false, and a value that is not a
            // TrainingReview fails the cast.
            if (6 == variableId) {
                setTrainingReview((TrainingReview) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrainingReview(TrainingReview TrainingReview) {
        this.trainingReview = TrainingReview;
        // Locked because executeBindings swaps this field; a change made during a pass leaves 0x1
        // set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 6 changed and schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so later setter calls are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainingReviewStartDate = null;
        java.lang.String trainingReviewCategories = null;
        java.lang.String trainingReviewCoordinatorMobile = null;
        java.lang.String trainingReviewEndDate = null;
        java.lang.String trainingReviewReportedBy = null;
        java.lang.String trainingReviewCoordinatorName = null;
        java.lang.String trainingReviewTrainingId = null;
        java.lang.String trainingReviewParticipants = null;
        java.lang.String trainingReviewTrainingType = null;
        java.lang.String trainingReviewPlace = null;
        java.lang.String trainingReviewPlace1 = null;
        TrainingReview trainingReview = this.trainingReview;
        // participants and trainingId are Integer, so a missing value stays null until
        // String.valueOf turns it into "null".
        java.lang.Integer trainingReviewParticipants1 = null;
        java.lang.String trainingReviewCoordinatorMobile1 = null;
        // trainingReviewStartDate1 first holds the raw start date and is later overwritten with
        // the full date range, so its meaning depends on where it is read.
        java.lang.String trainingReviewStartDate1 = null;
        java.lang.String trainingReviewName1 = null;
        java.lang.String trainingReviewCoordinatorName1 = null;
        java.lang.Integer trainingReviewTrainingId1 = null;
        java.lang.String trainingReviewEndDate1 = null;
        java.lang.String trainingReviewTopic1 = null;
        java.lang.String trainingReviewCategories1 = null;
        java.lang.String trainingReviewReportedBy1 = null;
        java.lang.String trainingReviewTrainingType1 = null;

        // Bit 0x1 from the setter or 0x2 from invalidateAll triggers the full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null review every getter is skipped, so each String.valueOf field shows
            // "null" and topic and name stay null.
            if (trainingReview != null) {
                // read trainingReview.place
                trainingReviewPlace = trainingReview.getPlace();
                // read trainingReview.participants
                trainingReviewParticipants1 = trainingReview.getParticipants();
                // read trainingReview.coordinatorMobile
                trainingReviewCoordinatorMobile1 = trainingReview.getCoordinatorMobile();
                // read trainingReview.trainingType
                trainingReviewTrainingType1 = trainingReview.getTrainingType();
                // read trainingReview.startDate
                trainingReviewStartDate1 = trainingReview.getStartDate();
                // read trainingReview.name
                trainingReviewName1 = trainingReview.getName();
                // read trainingReview.trainingId
                trainingReviewTrainingId1 = trainingReview.getTrainingId();
                // read trainingReview.coordinatorName
                trainingReviewCoordinatorName1 = trainingReview.getCoordinatorName();
                // read trainingReview.endDate
                trainingReviewEndDate1 = trainingReview.getEndDate();
                // read trainingReview.topic
                trainingReviewTopic1 = trainingReview.getTopic();
                // read trainingReview.categories
                trainingReviewCategories1 = trainingReview.getCategories();
                // read trainingReview.reportedBy
                trainingReviewReportedBy1 = trainingReview.getReportedBy();
            }


            // read String.valueOf(trainingReview.place)
            trainingReviewPlace1 = java.lang.String.valueOf(trainingReviewPlace);
            // read String.valueOf(trainingReview.participants)
            trainingReviewParticipants = java.lang.String.valueOf(trainingReviewParticipants1);
            // read String.valueOf(trainingReview.coordinatorMobile)
            trainingReviewCoordinatorMobile = java.lang.String.valueOf(trainingReviewCoordinatorMobile1);
            // read String.valueOf(trainingReview.trainingType)
            trainingReviewTrainingType = java.lang.String.valueOf(trainingReviewTrainingType1);
            // read String.valueOf(trainingReview.startDate)
            trainingReviewStartDate = java.lang.String.valueOf(trainingReviewStartDate1);
            // read (String.valueOf(trainingReview.startDate)) + (' To ')
            trainingReviewStartDate = (trainingReviewStartDate) + (" To ");
            // read String.valueOf(trainingReview.trainingId)
            trainingReviewTrainingId = java.lang.String.valueOf(trainingReviewTrainingId1);
            // read ('[') + (String.valueOf(trainingReview.trainingId))
            trainingReviewTrainingId = ("[") + (trainingReviewTrainingId);
            // read String.valueOf(trainingReview.coordinatorName)
            trainingReviewCoordinatorName = java.lang.String.valueOf(trainingReviewCoordinatorName1);
            // read String.valueOf(trainingReview.endDate)
            trainingReviewEndDate = java.lang.String.valueOf(trainingReviewEndDate1);
            // read (String.valueOf(trainingReview.startDate)) + (String.valueOf(trainingReview.endDate))
            trainingReviewStartDate1 = (trainingReviewStartDate) + (trainingReviewEndDate);
            // read String.valueOf(trainingReview.categories)
            trainingReviewCategories = java.lang.String.valueOf(trainingReviewCategories1);
            // read String.valueOf(trainingReview.reportedBy)
            trainingReviewReportedBy = java.lang.String.valueOf(trainingReviewReportedBy1);
            // read (('[') + (String.valueOf(trainingReview.trainingId))) + (']')
            trainingReviewTrainingId = (trainingReviewTrainingId) + ("]");
        }
        // Writes the eleven texts: trainingId 42 gives "[42]", a start of S with an end of E gives
        // "S To E", and a null end date gives "S To null".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrainingId, trainingReviewTrainingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategories, trainingReviewCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlace, trainingReviewPlace1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoordinatorName, trainingReviewCoordinatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCoordinatorMobile, trainingReviewCoordinatorMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textParticipants, trainingReviewParticipants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReportedBy, trainingReviewReportedBy);
            // Topic and name skip String.valueOf, so a null value reaches setText as null rather
            // than as the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTopic, trainingReviewTopic1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDates, trainingReviewStartDate1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, trainingReviewName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrainingType, trainingReviewTrainingType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 in place of any other bits; executeBindings treats it like a setter change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
