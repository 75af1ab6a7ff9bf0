/*
 * Holds direct references to the views of an order detail screen and declares the setter through
 * which an OrderDetail is bound to them. A concrete subclass finds the views, passes them to the
 * protected constructor, and implements setOrderDetail. Callers then read the public final fields
 * to reach each view without looking it up. Each field is assigned once in the constructor, so it
 * points at the same view for the life of the binding.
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

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton primaryButton;

    public final ImageView imageView;

    public final androidx.cardview.widget.CardView headerCard;

    public final android.widget.TextView titleText;

    public final LinearLayout detailsLayout;

    public final TextView subtitleText;

    public final LinearLayout statusLayout;

    public final ImageView thumbnailImage;

    public final TextView dateText;

    public final TextView nameText;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final TextView descriptionText;

    public final Toolbar toolbar;

    public final androidx.cardview.widget.CardView infoCard;

    public final TextView valueText;

    public final View divider;

    public final com.google.android.material.button.MaterialButton secondaryButton;

    /**
     * Protected, so only this class and its subclasses reach the bound OrderDetail. Nothing in
     * this class assigns it, so it stays null until a subclass stores one.
     */
    protected OrderDetail mOrderDetail;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * MaterialButton, ImageView, CardView and LinearLayout each appear twice and TextView six
     * times, so swapping two views of the same type still compiles but wires the wrong view to a
     * field.
     */
    protected ActivityOrderDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton primaryButton,
            ImageView imageView,
            CardView headerCard,
            TextView titleText,
            LinearLayout detailsLayout,
            TextView subtitleText,
            LinearLayout statusLayout,
            ImageView thumbnailImage,
            TextView dateText,
            TextView nameText,
            AppBarLayout appBar,
            TextView descriptionText,
            Toolbar toolbar,
            CardView infoCard,
            TextView valueText,
            View divider,
            MaterialButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.headerCard = headerCard;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.statusLayout = statusLayout;
        this.thumbnailImage = thumbnailImage;
        this.dateText = dateText;
        this.nameText = nameText;
        this.appBar = appBar;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.infoCard = infoCard;
        this.valueText = valueText;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setOrderDetail(OrderDetail orderDetail);
}
