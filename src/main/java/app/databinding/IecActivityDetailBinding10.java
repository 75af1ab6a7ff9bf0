/*
 * Declares typed references for a card showing one IECActivityDetail. The views are title,
 * activity, date, status and detail texts, place and sub-activity rows, hodName and hodMobile rows
 * with their labels, two images, a card and six divider views. A concrete subclass locates all
 * these views and passes them in. Callers hand over the IECActivityDetail through the abstract
 * setActivityDetail, and activityDetail is the protected slot for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityDetailBinding10 extends ViewDataBinding {
    // bindings
    public final TextView titleText;
    public final TextView hodMobileLabel;
    public final TextView hodNameText;
    public final TextView dateText;
    public final TextView placeTypeText;
    public final ImageView footerIcon;
    public final TextView detailText;
    public final TextView statusLabelText;
    public final TextView statusValueText;
    public final TextView placeSubActivityLabel;
    public final ImageView iconImage;
    public final CardView card;
    public final View dividerSix;
    public final TextView activityText;
    public final TextView hodMobileText;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerThree;
    public final View dividerTwo;
    public final TextView placeSubActivityText;
    public final View dividerOne;
    public final TextView subText;
    public final TextView hodNameLabel;
    public final TextView statusText;
    /**
     * Nothing here assigns this field; it is protected so that the subclass's setter can fill it.
     */
    protected IECActivityDetail activityDetail;
    /**
     * The parameters follow one fixed order and the fields are assigned by name, so subclass calls
     * must pass views positionally in exactly this sequence; a swapped pair of same-typed views
     * would compile and bind the wrong widget.
     */
    protected IecActivityDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView activityText, TextView dateText, TextView statusText, ImageView iconImage, TextView placeTypeText, TextView subText, TextView detailText, TextView placeSubActivityLabel, TextView placeSubActivityText, TextView hodNameLabel, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, TextView hodNameText, TextView hodMobileLabel, ImageView footerIcon, TextView hodMobileText, TextView statusLabelText, CardView card, TextView statusValueText  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.titleText = titleText;
        this.hodMobileLabel = hodMobileLabel;
        this.hodNameText = hodNameText;
        this.dateText = dateText;
        this.placeTypeText = placeTypeText;
        this.footerIcon = footerIcon;
        this.detailText = detailText;
        this.statusLabelText = statusLabelText;
        this.statusValueText = statusValueText;
        this.placeSubActivityLabel = placeSubActivityLabel;
        this.iconImage = iconImage;
        this.card = card;
        this.dividerSix = dividerSix;
        this.activityText = activityText;
        this.hodMobileText = hodMobileText;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.placeSubActivityText = placeSubActivityText;
        this.dividerOne = dividerOne;
        this.subText = subText;
        this.hodNameLabel = hodNameLabel;
        this.statusText = statusText;
    }
    /**
     * Callers supply the detail through this method, and the concrete subclass provides the body.
     */
    public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
