/*
 * Declares the view holder for a layout that shows an Advertisement, with one final reference per
 * view and an abstract setter for the bound model. A concrete subclass supplies the views through
 * the constructor and implements setAdvertisement, which decides how the stored model reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

public abstract class AdvertisementBinding3 extends ViewDataBinding {
    @Bindable
    protected Advertisement advertisement;

    public final TextView titleText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView linkText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView countText;
    public final TextView labelText;
    public final View divider;
    public final ImageButton closeButton;
    public final MaterialButton actionButton;

    /**
     * Expects each view argument to already be found in the inflated layout. The fields are final,
     * so these references are set once here and cannot be swapped later. The first three arguments
     * go straight to ViewDataBinding.
     */
    protected AdvertisementBinding3(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView dateText, TextView descriptionText, TextView linkText, View dividerTop, View dividerBottom, TextView nameText, TextView valueText, TextView countText, TextView labelText, View divider, ImageButton closeButton, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.nameText = nameText;
        this.valueText = valueText;
        this.countText = countText;
        this.labelText = labelText;
        this.divider = divider;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }


    /**
     * Null is accepted; the implementing subclass defines what an absent advertisement shows.
     */
    public abstract void setAdvertisement(@Nullable Advertisement advertisement);

}
