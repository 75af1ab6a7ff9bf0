/*
 * Holds a card layout's views as public final fields: a title, a divider, two images, six
 * LinearLayout rows and eight text views. A subclass looks the views up and passes them in one
 * constructor call, and ViewDataBinding gets the component, root and local field count. setReview
 * is abstract, so each concrete binding decides how a TrainingReview reaches the protected review
 * field and the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

public abstract class TrainingReviewBinding4 extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardContainer;
    public final View divider;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;
    public final TextView tvSixth;
    public final TextView tvSeventh;
    public final TextView tvEighth;
    public final TextView tvTitle;

    /**
     * Starts null; subclasses store the bound model here.
     */
    protected TrainingReview review;

    /**
     * Parameters start with tvTitle and then run cardContainer, divider and so on, not field
     * order, so callers must pass views in exactly this sequence.
     */
    protected TrainingReviewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvTitle, com.google.android.material.card.MaterialCardView cardContainer, View divider, ImageView imageStart,
                                     ImageView imageEnd, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
                                     LinearLayout layoutFifth, LinearLayout layoutSixth, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
                                     TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.tvEighth = tvEighth;
        this.tvTitle = tvTitle;
    }

    /**
     * Each concrete binding supplies the setter for its review variable.
     */
    public abstract void setReview(TrainingReview Review);
}
