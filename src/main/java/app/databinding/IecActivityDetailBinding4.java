/*
 * Defines the base of an activity-detail card binding: twenty-three views a subclass constructor
 * passes in, exposed as public final fields. They are text views, two image views, five divider
 * views and a CardView. It also has a nullable protected detail field of type IECActivityDetail
 * and an abstract setDetail that a concrete subclass must implement. The class has no binding
 * logic; the ViewDataBinding constructor runs first with the component, root and local field
 * count, then each view is stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IecActivityDetailBinding4 extends androidx.databinding.ViewDataBinding {
    protected IecActivityDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView dateText, TextView typeText
        , TextView venueText, ImageView photoView
        , TextView countText, TextView ownerText, TextView statusText
        , TextView locationText, TextView descriptionText, TextView remarkText
        , View dividerOne, View dividerTwo, View dividerThree
        , View dividerFour, View dividerFive, TextView summaryText
        , TextView footerText, ImageView iconView, TextView amountText
        , TextView totalText, androidx.cardview.widget.CardView cardView
        , TextView footerLabelText) {
        // The local field count is passed through unchanged; it is how many observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
            this.dateText = dateText;
            this.typeText = typeText;
            this.venueText = venueText;
            this.photoView = photoView;
            this.countText = countText;
            this.ownerText = ownerText;
            this.statusText = statusText;
            this.locationText = locationText;
            this.descriptionText = descriptionText;
            this.remarkText = remarkText;
            this.dividerOne = dividerOne;
            this.dividerTwo = dividerTwo;
            this.dividerThree = dividerThree;
            this.dividerFour = dividerFour;
            this.dividerFive = dividerFive;
            this.summaryText = summaryText;
            this.footerText = footerText;
            this.iconView = iconView;
            this.amountText = amountText;
            this.totalText = totalText;
            this.cardView = cardView;
            this.footerLabelText = footerLabelText;
    }
        /**
         * Every view field is final and set once in the constructor. The NonNull annotations let
         * callers use them without null checks, so a subclass must pass real views.
         */
        @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView typeText;
    @androidx.annotation.NonNull
    public final TextView venueText;
    @androidx.annotation.NonNull
    public final ImageView photoView;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView ownerText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView locationText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    @androidx.annotation.NonNull
    public final TextView remarkText;
    /**
     * The five dividers are typed as plain View, so only View methods such as visibility are
     * available on them without a cast.
     */
    @androidx.annotation.NonNull
    public final View dividerOne;
    @androidx.annotation.NonNull
    public final View dividerTwo;
    @androidx.annotation.NonNull
    public final View dividerThree;
    @androidx.annotation.NonNull
    public final View dividerFour;
    @androidx.annotation.NonNull
    public final View dividerFive;
    @androidx.annotation.NonNull
    public final TextView summaryText;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final TextView totalText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final TextView footerLabelText;
    /**
     * Accepts null. What the views show for a null detail depends on the subclass implementation.
     */
    public abstract void setDetail(@androidx.annotation.Nullable in.nic.bhopal.sbmodf.db.model.IECActivityDetail detail);
    /**
     * Null until a subclass stores a value, so code reading it must allow for null.
     */
    @androidx.annotation.Nullable
    protected in.nic.bhopal.sbmodf.db.model.IECActivityDetail detail;
}
