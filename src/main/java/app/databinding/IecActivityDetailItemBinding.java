/*
 * Holds references to the views of a list item layout for one IECActivityDetail: fifteen
 * TextViews, two ImageViews, a single divider View and the CardView, nineteen in all. The
 * protected constructor copies each argument into the public final field of the same name. A
 * subclass implements setActivityDetail to fill those views and keeps the current detail in
 * activityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityDetailItemBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView badgeImage;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final View divider;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView fromDateText;
    public final ImageView iconImage;
    public final TextView idText;
    public final TextView labelText;
    public final TextView locationText;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView toDateText;
    /**
     * The bound detail is named activityDetail here, unlike mIecActivityDetail in the card
     * binding. Subclasses of the two types must assign the matching field.
     */
    protected IECActivityDetail activityDetail;

    /**
     * Compared with the card binding, this layout has idText, locationText and footerText and only
     * one divider, but it has no subActivityText and no numbered dividers. Code that works with
     * both must read views through each type's own fields.
     */
    protected IecActivityDetailItemBinding(Object object, View root, int visibility
            , TextView titleText
            , TextView dateText
            , TextView nameText
            , TextView statusText
            , TextView labelText
            , TextView fromDateText
            , TextView toDateText
            , TextView numberText
            , TextView idText
            , TextView locationText
            , ImageView iconImage
            , View divider
            , TextView detailText
            , TextView countText
            , TextView actionText
            , TextView footerText
            , ImageView badgeImage
            , CardView cardView
            , TextView extraText
            ) {
        // Views are assigned by position, not in field order. For example, the eleventh TextView
        // parameter is detailText and the twelfth is countText. Reordering parameters
        // silently swaps which view each field refers to.
        super(object, root, visibility);
        this.titleText = titleText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.numberText = numberText;
        this.idText = idText;
        this.locationText = locationText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.detailText = detailText;
        this.countText = countText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.extraText = extraText;
    }

    /**
     * Implemented by the concrete binding. This abstract type fills no views.
     */
    public abstract void setActivityDetail(IECActivityDetail IECActivityDetail);
}
