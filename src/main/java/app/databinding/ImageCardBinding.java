/*
 * Holds eleven view references for a card with several images, two dividers and text lines. It has
 * no model slot or setter, so any data must be written by a subclass or caller directly into these
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final CardView cardView;

    public final TextView footerText;

    public final ImageView imageTwo;

    public final View dividerOne;

    public final ImageView imageThree;

    public final View dividerTwo;

    public final ImageView imageFour;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * The trailing comments give the order in which a subclass passes the views; footerText comes
     * last here, although it is declared third among the fields.
     */
    protected ImageCardBinding(
            Object object,
            View view,
            int localFieldCount,
            ImageView iconImage,  //0
            CardView cardView,    //1
            ImageView imageTwo,   //2
            View dividerOne,      //3
            ImageView imageThree, //4
            View dividerTwo,      //5
            ImageView imageFour,  //6
            TextView titleText,   //7
            TextView subtitleText, //8
            TextView valueText, //9
            TextView footerText   //10
    ) {
        // Each field is assigned from its parameter with no checks, and the order of the
        // assignments has no effect.
        super(object, view, localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.footerText = footerText;
        this.imageTwo = imageTwo;
        this.dividerOne = dividerOne;
        this.imageThree = imageThree;
        this.dividerTwo = dividerTwo;
        this.imageFour = imageFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
