/*
 * Keeps final references to the views of a tender detail screen and declares how a Tender is bound
 * to them. Those views are three cards, two row layouts, labels, values, an icon, a photo, two
 * buttons and a divider. ViewDataBinding is constructed first with the binding component, root and
 * observed field count, then each view is stored. The concrete subclass implements bindTender.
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

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

public abstract class TenderDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final ImageView photo;
    public final CardView card;
    public final TextView nameText;
    public final LinearLayout layoutOne;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final LinearLayout layoutTwo;
    public final ImageView icon;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final CardView detailCard;
    public final TextView valueThree;
    public final TextView valueFour;
    public final Toolbar toolbar;
    public final CardView bottomCard;
    public final View divider;
    public final MaterialButton secondaryButton;

    /**
     * Tender most recently given to this binding, protected so the subclass implementing
     * bindTender can read it.
     */
    protected Tender tender;

    /**
     * Nineteen view arguments are matched by position and types repeat (seven TextViews, three
     * CardViews, two buttons, two ImageViews, two LinearLayouts), so swapping two of one type
     * compiles but wires the wrong view.
     */
    protected TenderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialButton actionButton, ImageView photo,
            CardView card, TextView nameText, LinearLayout layoutOne,
            TextView labelOne, TextView labelTwo, LinearLayout layoutTwo,
            ImageView icon, TextView valueOne, TextView valueTwo,
            CardView detailCard, TextView valueThree, TextView valueFour,
            Toolbar toolbar, CardView bottomCard, View divider,
            MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.photo = photo;
        this.card = card;
        this.nameText = nameText;
        this.layoutOne = layoutOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.layoutTwo = layoutTwo;
        this.icon = icon;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.detailCard = detailCard;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.toolbar = toolbar;
        this.bottomCard = bottomCard;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    public abstract void bindTender(Tender tender);
}
