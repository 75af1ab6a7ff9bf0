package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Abstract holder for one activity detail layout. Subclasses receive the detail through
 * setActivityDetail and keep it in activityDetail.
 */
public abstract class IecActivityDetailBinding10 extends ViewDataBinding {
    // bindings
    public final TextView titleText;
    public final TextView footerValue;
    public final TextView footerTitle;
    public final TextView dateText;
    public final TextView labelText;
    public final ImageView footerIcon;
    public final TextView detailText;
    public final TextView footerSubtext;
    public final TextView badgeText;
    public final TextView countText;
    public final ImageView iconImage;
    public final CardView card;
    public final View dividerSix;
    public final TextView nameText;
    public final TextView footerText;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerThree;
    public final View dividerTwo;
    public final TextView amountText;
    public final View dividerOne;
    public final TextView valueText;
    public final TextView remarksText;
    public final TextView statusText;
    protected IECActivityDetail activityDetail;
    /**
     * All twenty-four views are positional, and most share the TextView or View type. A reordered
     * argument list still compiles and puts text in the wrong view. The assignments below follow a
     * different order from the parameters, which is harmless because each is made by name.
     */
    protected IecActivityDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView nameText, TextView dateText, TextView statusText, ImageView iconImage, TextView labelText, TextView valueText, TextView detailText, TextView countText, TextView amountText, TextView remarksText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, TextView footerTitle, TextView footerValue, ImageView footerIcon, TextView footerText, TextView footerSubtext, CardView card, TextView badgeText  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.titleText = titleText;
        this.footerValue = footerValue;
        this.footerTitle = footerTitle;
        this.dateText = dateText;
        this.labelText = labelText;
        this.footerIcon = footerIcon;
        this.detailText = detailText;
        this.footerSubtext = footerSubtext;
        this.badgeText = badgeText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.card = card;
        this.dividerSix = dividerSix;
        this.nameText = nameText;
        this.footerText = footerText;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.amountText = amountText;
        this.dividerOne = dividerOne;
        this.valueText = valueText;
        this.remarksText = remarksText;
        this.statusText = statusText;
    }
    /**
     * Subclasses decide how the detail reaches these views.
     */
    public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
