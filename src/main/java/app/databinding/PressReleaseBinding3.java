/*
 * Abstract data binding class for a press release layout. It exposes an image, several text
 * fields, share, details and secondary buttons, a close ImageButton, and divider and separator
 * views. It also keeps one bindable PressRelease. A concrete subclass passes every view into the
 * constructor and implements setPressRelease to show the item's contents, while the host screen
 * uses the button fields to react to taps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

public abstract class PressReleaseBinding3 extends ViewDataBinding {
    /**
     * imageView is the only ImageView. closeButton, further down, is an ImageButton and is
     * separate from it.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final MaterialButton shareButton;
    @NonNull
    public final TextView descriptionText;
    /**
     * dividerTop and dividerBottom are typed as plain View, so they only offer View methods such
     * as visibility changes.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView statusText;
    /**
     * detailsButton, shareButton and secondaryButton are distinct MaterialButtons, so each needs
     * its own click handler.
     */
    @NonNull
    public final MaterialButton detailsButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    /**
     * separatorTop and separatorBottom are plain View fields, kept apart from the two dividers.
     */
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final MaterialButton secondaryButton;

    @Bindable
    protected PressRelease pressRelease;

    /**
     * Views are assigned to same-named fields in argument order. ViewDataBinding takes just the
     * component, root and local field count.
     */
    protected PressReleaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, TextView titleText, TextView subtitleText, TextView dateText,
                                  MaterialButton shareButton, TextView descriptionText, View dividerTop, View dividerBottom,
                                  TextView statusText, MaterialButton detailsButton, TextView labelText, TextView valueText,
                                  TextView footerText, View separatorTop, View separatorBottom, ImageButton closeButton,
                                  MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.shareButton = shareButton;
        this.descriptionText = descriptionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.statusText = statusText;
        this.detailsButton = detailsButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Accepts null. What the views show in that case is up to the implementing subclass.
     */
    public abstract void setPressRelease(@Nullable PressRelease pressRelease);
}
