/*
 * Defines the base of a status card binding: fifteen views (text views, image views, three
 * dividers and a CardView) that a subclass constructor passes in, exposed as public final fields.
 * It also has a nullable protected status field and an abstract setStatus that a concrete subclass
 * must implement. The base has no binding logic of its own. Component, root and local field count
 * go straight to the ViewDataBinding constructor, which has to run before any view field is
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CscStatusBinding extends androidx.databinding.ViewDataBinding {
    protected CscStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView valueText, ImageView iconView
        , TextView dateText, TextView countText, TextView statusText
        , ImageView arrowView, View dividerTop, View dividerMiddle
        , View dividerBottom, TextView titleText, TextView amountText
        , TextView noteText, androidx.cardview.widget.CardView cardView
        , TextView footerText) {
        // The local field count tells the base how many observable fields the subclass watches;
        // this class passes it through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
            this.valueText = valueText;
            this.iconView = iconView;
            this.dateText = dateText;
            this.countText = countText;
            this.statusText = statusText;
            this.arrowView = arrowView;
            this.dividerTop = dividerTop;
            this.dividerMiddle = dividerMiddle;
            this.dividerBottom = dividerBottom;
            this.titleText = titleText;
            this.amountText = amountText;
            this.noteText = noteText;
            this.cardView = cardView;
            this.footerText = footerText;
    }
        /**
         * Each view field is final and assigned exactly once in the constructor. The NonNull
         * annotation tells callers they may use the field without a null check, so a subclass must
         * pass real views.
         */
        @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final ImageView arrowView;
    @androidx.annotation.NonNull
    public final View dividerTop;
    @androidx.annotation.NonNull
    public final View dividerMiddle;
    @androidx.annotation.NonNull
    public final View dividerBottom;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final TextView noteText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final TextView footerText;
    /**
     * Accepts null. What a null status shows is decided by the subclass implementation.
     */
    public abstract void setStatus(@androidx.annotation.Nullable in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus status);
    /**
     * Null until a subclass stores a value, so any code reading it must handle the null case.
     */
    @androidx.annotation.Nullable
    protected in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus status;
}
