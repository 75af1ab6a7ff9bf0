/*
 * Base for a training review screen. A subclass resolves a title text, fourteen row layouts and
 * fourteen value texts, then passes them to the constructor, which stores them as public final
 * fields. setTrainingReview is left abstract, so the subclass binds one TrainingReview into those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

public abstract class TrainingReviewBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout row1;
    /**
     * These two take the second and third places in the row order, between row1 and row4.
     */
    public final LinearLayout reviewLayout;
    public final LinearLayout rejectRemarkLayout;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final TextView trainingDateText;
    public final TextView topicText;
    public final TextView categoriesText;
    public final TextView trainingIdText;
    public final TextView trainingTypeText;
    public final TextView coordinatorNameText;
    public final TextView nameText;
    public final TextView placeText;
    public final TextView participantsText;
    public final TextView rejectRemarkText;
    public final TextView reviewedDateText;
    public final TextView coordinatorMobileText;
    public final TextView value13;
    public final TextView statusText;
    /**
     * Set only through setTrainingReview and read by the subclass when filling its text views.
     */
    protected TrainingReview trainingReview;

    /**
     * The subclass must pass the parameters in this exact order. Many of them share the TextView
     * or LinearLayout type, so a swapped pair would still compile but land in the wrong field.
     */
    protected TrainingReviewBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout row1
        , LinearLayout reviewLayout
        , LinearLayout rejectRemarkLayout
        , LinearLayout row4
        , LinearLayout row5
        , LinearLayout row6
        , LinearLayout row7
        , LinearLayout row8
        , LinearLayout row9
        , LinearLayout row10
        , LinearLayout row11
        , LinearLayout row12
        , LinearLayout row13
        , LinearLayout row14
        , TextView trainingDateText
        , TextView topicText
        , TextView categoriesText
        , TextView trainingIdText
        , TextView trainingTypeText
        , TextView coordinatorNameText
        , TextView nameText
        , TextView placeText
        , TextView participantsText
        , TextView rejectRemarkText
        , TextView reviewedDateText
        , TextView coordinatorMobileText
        , TextView value13
        , TextView statusText
    ) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.row1 = row1;
        this.reviewLayout = reviewLayout;
        this.rejectRemarkLayout = rejectRemarkLayout;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.trainingDateText = trainingDateText;
        this.topicText = topicText;
        this.categoriesText = categoriesText;
        this.trainingIdText = trainingIdText;
        this.trainingTypeText = trainingTypeText;
        this.coordinatorNameText = coordinatorNameText;
        this.nameText = nameText;
        this.placeText = placeText;
        this.participantsText = participantsText;
        this.rejectRemarkText = rejectRemarkText;
        this.reviewedDateText = reviewedDateText;
        this.coordinatorMobileText = coordinatorMobileText;
        // value13 is a TextView like the other value fields and comes between
        // coordinatorMobileText and statusText in the parameter order.
        this.value13 = value13;
        this.statusText = statusText;
    }

    /**
     * Because this method is abstract here, when and how the views refresh is defined entirely by
     * the subclass.
     */
    public abstract void setTrainingReview(TrainingReview trainingReview);
}
