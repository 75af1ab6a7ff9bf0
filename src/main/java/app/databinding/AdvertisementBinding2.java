/*
 * Gives one object that holds every view of an Advertisement layout, from the image and text rows
 * to the share, view, action and delete controls, as public final fields set once at construction.
 * Callers read or wire these fields directly. The Advertisement reaches the binding through the
 * abstract setAdvertisement, which a concrete subclass implements, and the protected advertisement
 * field is visible to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

public abstract class AdvertisementBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView dateText;

    public final MaterialButton shareButton;

    public final TextView linkText;

    /**
     * These are plain View references, not TextViews, so without a cast only generic View
     * operations such as setVisibility are available on the dividers and separators.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final TextView statusText;

    public final TextView countText;

    public final MaterialButton viewButton;

    public final TextView ownerText;

    public final TextView priceText;

    public final TextView contactText;

    public final View separatorOne;

    public final View separatorTwo;

    public final ImageButton actionButton;

    public final MaterialButton deleteButton;

    protected Advertisement advertisement;

    /**
     * Argument order must match the fields exactly; several parameters share a type, so swapping
     * two TextView or MaterialButton arguments still compiles but binds the wrong views.
     */
    protected AdvertisementBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView titleText, TextView descriptionText, TextView dateText,
        MaterialButton shareButton, TextView linkText, View dividerTop, View dividerBottom,
        TextView statusText, TextView countText, MaterialButton viewButton, TextView ownerText,
        TextView priceText, TextView contactText, View separatorOne, View separatorTwo,
        ImageButton actionButton, MaterialButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.shareButton = shareButton;
        this.linkText = linkText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.statusText = statusText;
        this.countText = countText;
        this.viewButton = viewButton;
        this.ownerText = ownerText;
        this.priceText = priceText;
        this.contactText = contactText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setAdvertisement(Advertisement advertisement);
}
