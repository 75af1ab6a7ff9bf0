/*
 * Declares nineteen typed view handles (nine TextViews, two ImageViews, six LinearLayout sections,
 * a divider View and a MaterialCardView) plus a bindable TrainingReview model for a review card. A
 * subclass resolves the views, passes them in the constructor's parameter order, and implements
 * setTrainingReview to push the model into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

public abstract class TrainingReviewBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout layoutRating;
    @NonNull
    public final LinearLayout layoutComments;
    @NonNull
    public final LinearLayout layoutAttachments;
    @NonNull
    public final LinearLayout layoutDates;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatusLabel;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReportedBy;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvCount;
    /**
     * Holds the model last given to setTrainingReview, which accepts null, so subclasses reading
     * it while binding must handle a null value.
     */
    @Bindable
    protected TrainingReview trainingReview;

    /**
     * Parameter order is the contract with the subclass: swapping two views of the same type, such
     * as two TextViews, would still compile but show data in the wrong view.
     */
    protected TrainingReviewBinding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , TextView tvDescription
            , MaterialCardView cardView
            , View divider
            , ImageView ivExpand
            , ImageView ivStatus
            , LinearLayout layoutRating
            , LinearLayout layoutComments
            , LinearLayout layoutAttachments
            , LinearLayout layoutDates
            , LinearLayout layoutActions
            , LinearLayout layoutFooter
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvDate
            , TextView tvStatusLabel
            , TextView tvRating
            , TextView tvReportedBy
            , TextView tvAuthor
            , TextView tvCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDescription = tvDescription;
        this.cardView = cardView;
        this.divider = divider;
        this.ivExpand = ivExpand;
        this.ivStatus = ivStatus;
        this.layoutRating = layoutRating;
        this.layoutComments = layoutComments;
        this.layoutAttachments = layoutAttachments;
        this.layoutDates = layoutDates;
        this.layoutActions = layoutActions;
        this.layoutFooter = layoutFooter;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvStatusLabel = tvStatusLabel;
        this.tvRating = tvRating;
        this.tvReportedBy = tvReportedBy;
        this.tvAuthor = tvAuthor;
        this.tvCount = tvCount;
    }

    public abstract void setTrainingReview(@Nullable TrainingReview trainingReview);
}
