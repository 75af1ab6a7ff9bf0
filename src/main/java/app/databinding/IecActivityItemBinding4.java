package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Abstract holder for an activity list item. Subclasses receive the detail through
 * setActivityDetail and keep it in activityDetail.
 */
public abstract class IecActivityItemBinding4 extends ViewDataBinding {
    // bindings
    public final View lineThree;
    public final TextView labelTwo;
    public final View lineFive;
    public final TextView modeText;
    public final TextView labelOne;
    public final ImageView badgeImage;
    public final TextView dateText;
    public final TextView labelFour;
    public final ImageView photoImage;
    public final CardView card;
    public final TextView descriptionText;
    public final TextView valueThree;
    public final TextView valueFive;
    public final View lineFour;
    public final TextView valueTwo;
    public final TextView nameText;
    public final TextView valueOne;
    public final TextView valueFour;
    public final TextView labelThree;
    public final TextView typeText;
    public final View lineTwo;
    public final TextView statusText;
    public final View lineOne;
    public final TextView codeText;
    public final TextView remarksText;
    protected IECActivityDetail activityDetail;
    /**
     * The views are positional: five lines, then four labels, the badge, the card and five values.
     * Same-typed views swapped here compile without error and bind to the wrong place. The
     * assignments below are by name, so their order does not matter.
     */
    protected IecActivityItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView codeText, TextView dateText, TextView typeText, TextView statusText, TextView modeText, ImageView photoImage, TextView descriptionText, TextView remarksText, View lineOne, View lineTwo, View lineThree, View lineFour, View lineFive, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, ImageView badgeImage, CardView card, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.lineThree = lineThree;
        this.labelTwo = labelTwo;
        this.lineFive = lineFive;
        this.modeText = modeText;
        this.labelOne = labelOne;
        this.badgeImage = badgeImage;
        this.dateText = dateText;
        this.labelFour = labelFour;
        this.photoImage = photoImage;
        this.card = card;
        this.descriptionText = descriptionText;
        this.valueThree = valueThree;
        this.valueFive = valueFive;
        this.lineFour = lineFour;
        this.valueTwo = valueTwo;
        this.nameText = nameText;
        this.valueOne = valueOne;
        this.valueFour = valueFour;
        this.labelThree = labelThree;
        this.typeText = typeText;
        this.lineTwo = lineTwo;
        this.statusText = statusText;
        this.lineOne = lineOne;
        this.codeText = codeText;
        this.remarksText = remarksText;
    }
    /**
     * Subclasses decide how the detail reaches these views.
     */
    public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
