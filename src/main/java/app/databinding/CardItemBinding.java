/*
 * Abstract base holding eleven view references for a card item: five text views, three images and
 * three divider views. Subclasses pass the views in constructor order, which differs from the
 * field declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final TextView textSequence;
    public final ImageView imageIcon;
    public final View dividerMain;
    public final View dividerTop;
    public final TextView textTop;
    public final ImageView imageDelete;
    public final TextView textTitle;
    public final View dividerBottom;
    public final TextView textDate;
    public final ImageView imageButton;
    public final TextView textMiddle;

    /**
     * Each view argument is stored unchanged in the final field of the same name. localFieldCount
     * goes straight to ViewDataBinding, where it sets how many observable fields a subclass may
     * track.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageButton,
            ImageView imageIcon, ImageView imageDelete, View dividerTop, View dividerBottom, View dividerMain,
            TextView textTop, TextView textMiddle, TextView textDate, TextView textSequence, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.imageIcon = imageIcon;
        this.imageDelete = imageDelete;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMain = dividerMain;
        this.textTop = textTop;
        this.textMiddle = textMiddle;
        this.textDate = textDate;
        this.textSequence = textSequence;
        this.textTitle = textTitle;
    }
}
