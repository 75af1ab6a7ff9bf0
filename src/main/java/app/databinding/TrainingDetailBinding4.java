/*
 * Keeps final references to the views of a training detail screen and declares two separate bound
 * values: a Training and a status string. The views span an app bar and toolbar, cards, a photo,
 * an action button, six dedicated text fields, six row layouts, ten value texts and eight label
 * texts. ViewDataBinding is constructed first with the binding component, root and observed field
 * count. Each of the 38 views is then stored, and the concrete subclass implements both bind
 * methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public abstract class TrainingDetailBinding4 extends ViewDataBinding {

    public final TextView nameText;
    public final CardView card;
    public final AppBarLayout appBar;
    public final View divider;
    public final ImageView photo;
    public final MaterialButton actionButton;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView venueText;
    public final TextView durationText;
    public final TextView organizerText;
    public final TextView participantsText;
    /**
     * Six row containers, numbered like the value and label fields but not tied to them by
     * anything in this class.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueNine;
    public final TextView valueTen;
    public final Toolbar toolbar;
    public final TextView labelOne;
    public final TextView labelTwo;
    /**
     * statusCard is a MaterialCardView while card is a plain CardView, so only statusCard offers
     * the MaterialCardView API, such as stroke color.
     */
    public final MaterialCardView statusCard;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;

    /**
     * Training most recently given to this binding, protected so the subclass implementing
     * bindTraining can read it.
     */
    protected Training training;

    /**
     * Kept apart from training and bound through its own method, so the status string can be set
     * without touching the training.
     */
    protected String statusText;

    /**
     * The 38 view arguments are matched by position, and 25 of them are TextViews, so moving or
     * swapping one compiles yet shows its text in the wrong view; the order here must match the
     * caller exactly.
     */
    protected TrainingDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, CardView card, AppBarLayout appBar, View divider, ImageView photo,
            MaterialButton actionButton, TextView startDateText, TextView endDateText,
            TextView venueText, TextView durationText, TextView organizerText, TextView participantsText,
            LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4,
            LinearLayout row5, LinearLayout row6, TextView valueOne, TextView valueTwo,
            TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven,
            TextView valueEight, TextView valueNine, TextView valueTen,
            Toolbar toolbar, TextView labelOne, TextView labelTwo, MaterialCardView statusCard,
            TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
            TextView labelEight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.card = card;
        this.appBar = appBar;
        this.divider = divider;
        this.photo = photo;
        this.actionButton = actionButton;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.venueText = venueText;
        this.durationText = durationText;
        this.organizerText = organizerText;
        this.participantsText = participantsText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.statusCard = statusCard;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public abstract void bindTraining(Training training);
    /**
     * Separate from bindTraining, so the status string and the training are set independently.
     */
    public abstract void bindStatus(String statusText);
}
