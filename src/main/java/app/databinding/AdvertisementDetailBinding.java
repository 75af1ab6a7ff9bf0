/*
 * Holds the views of a screen built from an app bar, toolbar, header and footer cards, logo and
 * status images, two linear layouts, title, count and five numbered text views, plus close and
 * share buttons. Callers read the views through the public final fields, which never change after
 * construction. A concrete subclass implements setAdvertisement to store the Advertisement model
 * in mAdvertisement and to push its values into these views. The base ViewDataBinding class
 * schedules and runs the binding passes.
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

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

public abstract class AdvertisementDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final MaterialButton closeButton;

    public final TextView countText;

    public final CardView footerCard;

    public final CardView headerCard;

    public final View line;

    public final ImageView logoImage;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final MaterialButton shareButton;

    public final ImageView statusImage;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TextView tvFifth;

    public final TextView tvFirst;

    public final TextView tvFourth;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * Holds the model most recently given to setAdvertisement, for the subclass to read; it stays
     * null until that setter is first called.
     */
    protected Advertisement mAdvertisement;

    /**
     * The view parameters come in a different order than the fields: appBar is the first view, but
     * headerCard is nineteenth. A subclass must pass its views in exactly this parameter order,
     * because two views of the same type passed in the wrong place still compile and end up in the
     * wrong field.
     */
    protected AdvertisementDetailBinding(Object _bindingComponent, View _root, int localFieldCount, AppBarLayout appBar,
            MaterialButton closeButton, ImageView logoImage, CardView footerCard, TextView countText,
            LinearLayout llFirst, TextView titleText, TextView tvFifth, LinearLayout llSecond, ImageView statusImage,
            TextView tvFirst, TextView tvFourth, TextView tvSecond, TextView tvThird, Toolbar toolbar,
            CardView headerCard, View line, MaterialButton shareButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.countText = countText;
        this.footerCard = footerCard;
        this.headerCard = headerCard;
        this.line = line;
        this.logoImage = logoImage;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.shareButton = shareButton;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setAdvertisement(Advertisement advertisement);
}
