/*
 * Holds the views of a detail screen made of an app bar, toolbar, header and footer cards, logo
 * and status images, a divider, two linear layouts and title, count, date and three numbered text
 * views, with close and share buttons. The public final fields are fixed at construction. The
 * abstract setCircular lets a subclass keep a Circular model in the circular field and write its
 * values into these views during the binding pass that ViewDataBinding schedules.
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

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

public abstract class CircularDetailBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final MaterialButton closeButton;

    public final TextView countText;

    public final TextView dateText;

    public final View divider;

    public final CardView footerCard;

    public final CardView headerCard;

    public final ImageView logoImage;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final MaterialButton shareButton;

    public final ImageView statusImage;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * Holds the last model passed to setCircular for the subclass to bind from; it is null until
     * that call.
     */
    protected Circular circular;

    /**
     * The parameter order mixes view types: appBar is the eleventh view argument and shareButton
     * is the last. A subclass must follow this order exactly, because swapping two TextViews or
     * two ImageViews still compiles and sends the views to the wrong fields.
     */
    protected CircularDetailBinding3(Object _bindingComponent, View _root, int localFieldCount, MaterialButton closeButton,
            ImageView logoImage, CardView footerCard, ImageView statusImage, TextView countText, LinearLayout llFirst,
            TextView dateText, LinearLayout llSecond, TextView titleText, TextView tvFirst, AppBarLayout appBar,
            TextView tvSecond, Toolbar toolbar, CardView headerCard, TextView tvThird, View divider,
            MaterialButton shareButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.countText = countText;
        this.dateText = dateText;
        this.divider = divider;
        this.footerCard = footerCard;
        this.headerCard = headerCard;
        this.logoImage = logoImage;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.shareButton = shareButton;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setCircular(Circular circular);
}
