/*
 * Keeps references to every view of a card layout for one IECActivityDetail: thirteen TextViews,
 * two ImageViews, four divider Views and the CardView itself, twenty in all. The protected
 * constructor stores each argument in the field of the same name. A concrete subclass implements
 * setActivityDetail to fill those views and keeps the current detail in mIecActivityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityDetailCardBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView badgeImage;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final View dividerFirst;
    public final View dividerFourth;
    public final View dividerSecond;
    public final View dividerThird;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView subActivityText;
    public final TextView fromDateText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView toDateText;
    /**
     * This class never assigns the bound detail. It stays null until the subclass's
     * setActivityDetail stores a value.
     */
    protected IECActivityDetail mIecActivityDetail;

    /**
     * All twenty arguments are stored directly. The first three go to ViewDataBinding, which ties
     * the binding to its root view. None of the view arguments is checked for null, so a missing
     * view surfaces only when a subclass or caller uses that field.
     */
    protected IecActivityDetailCardBinding(Object object, View root, int visibility
            , TextView titleText
            , TextView dateText
            , TextView nameText
            , TextView statusText
            , TextView labelText
            , TextView fromDateText
            , TextView toDateText
            , TextView numberText
            , ImageView iconImage
            , View dividerFirst
            , View dividerSecond
            , View dividerThird
            , View dividerFourth
            , TextView countText
            , TextView detailText
            , TextView actionText
            , TextView subActivityText
            , ImageView badgeImage
            , CardView cardView
            , TextView extraText) {
        // The positional mapping differs from IecActivityDetailItemBinding. Here the ninth
        // TextView parameter is countText and the tenth is detailText, the reverse of
        // the item layout. Callers must not assume one order fits both.
        super(object, root, visibility);
        this.titleText = titleText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.numberText = numberText;
        this.iconImage = iconImage;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.countText = countText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.subActivityText = subActivityText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.extraText = extraText;
    }

    /**
     * The subclass defines how each detail value lands in the views. Nothing here writes text,
     * visibility or images.
     */
    public abstract void setActivityDetail(IECActivityDetail IECActivityDetail);
}
