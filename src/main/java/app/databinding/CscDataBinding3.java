/*
 * Holds the views of a card that shows one CSCData record: a title, nine value TextViews, six
 * LinearLayout sections, two dividers and two images. Every view arrives already resolved through
 * the constructor and stays in a final field. The record is supplied through the abstract
 * setCscData, which a concrete subclass implements, and the protected cscData field is visible to
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public abstract class CscDataBinding3 extends ViewDataBinding {
    public final TextView titleText;

    public final MaterialCardView cscCard;

    public final View dividerOne;

    public final View dividerTwo;

    /**
     * Sections are LinearLayout containers, so setting the visibility of one section hides or
     * shows a whole row of its children at once.
     */
    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final LinearLayout section5;

    public final LinearLayout section6;

    /**
     * There are nine value fields but only six sections, so values do not map one per section;
     * which section holds which value cannot be read from this class.
     */
    public final TextView value1;

    public final TextView value2;

    public final TextView value3;

    public final TextView value4;

    public final TextView value5;

    public final TextView value6;

    public final TextView value7;

    public final TextView value8;

    public final TextView value9;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    protected CSCData cscData;

    protected CscDataBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, MaterialCardView cscCard, View dividerOne, View dividerTwo,
        LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4,
        LinearLayout section5, LinearLayout section6, TextView value1, TextView value2,
        TextView value3, TextView value4, TextView value5, TextView value6, TextView value7,
        TextView value8, TextView value9, ImageView imageOne, ImageView imageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cscCard = cscCard;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    public abstract void setCscData(CSCData cscData);
}
