/*
 * Holds the views of a simple text item: one title TextView, one icon ImageView and seven value
 * TextViews. It declares no data variable or setter, so callers write the views directly through
 * these public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;

    protected ItemTextBinding(Object object, View root, int visibility
            , TextView titleText
            , ImageView iconImage
            , TextView valueText1
            , TextView valueText2
            , TextView valueText3
            , TextView valueText4
            , TextView valueText5
            , TextView valueText6
            , TextView valueText7) {
        // The first three arguments go to ViewDataBinding. The nine views are then stored by
        // position, with titleText first and iconImage second.
        super(object, root, visibility);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
    }
}
