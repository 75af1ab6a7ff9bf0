package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with a title, an icon and seven value texts. It has no bound variable, so values
 * are set on the views directly.
 */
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
            , TextView textView
            , ImageView imageView
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7) {
        // The ImageView comes second, between the title and the value texts. The seven following
        // TextViews fill valueText1 to valueText7 in order.
        super(object, root, visibility);
        this.titleText = textView;
        this.iconImage = imageView;
        this.valueText1 = textView1;
        this.valueText2 = textView2;
        this.valueText3 = textView3;
        this.valueText4 = textView4;
        this.valueText5 = textView5;
        this.valueText6 = textView6;
        this.valueText7 = textView7;
    }
}
