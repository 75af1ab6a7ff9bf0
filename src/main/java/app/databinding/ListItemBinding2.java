/*
 * Gives typed access to a list row's views: text views, image views and the constraint layout that
 * holds them. It declares no variable and no binding logic, so nothing here writes to those views;
 * content must be set through these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final ImageView firstIcon;

    public final ImageView leadingIcon;

    public final ImageView secondIcon;

    public final TextView countText;

    public final TextView dateText;

    public final TextView footerText;

    public final ConstraintLayout itemLayout;

    public final TextView statusText;

    public final TextView subtitleText;

    public final ImageView trailingIcon;

    public final TextView titleText;

    /**
     * The argument order must match this signature, not the field order. Ten of the eleven
     * parameters are TextView or ImageView, so a misplaced argument compiles and shows content in
     * the wrong view.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, ImageView leadingIcon,
            TextView dateText, TextView statusText, ImageView trailingIcon, TextView countText,
            ImageView firstIcon, ImageView secondIcon, ConstraintLayout itemLayout,
            TextView footerText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.dateText = dateText;
        this.statusText = statusText;
        this.trailingIcon = trailingIcon;
        this.countText = countText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.itemLayout = itemLayout;
        this.footerText = footerText;
    }

}
