/*
 * Holds final references to the text, image, divider and layout views of an event item, so callers
 * and subclasses reach them without lookups. The protected constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view exactly as
 * given. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EventItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView dateText;

    /**
     * The parameter order differs from the field order, so a subclass must pass views positionally
     * as this signature lists them, for example iconImage third and rootLayout eighth.
     */
    protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, ImageView iconImage
            , ImageView statusImage, View divider1, View divider2
            , View divider3, ConstraintLayout rootLayout, TextView descriptionText
            , TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
    }
}
