/*
 * Keeps final references to a card's title, subtitle, icon and two buttons, and declares a setter
 * for a single text variable that a concrete subclass implements. The text is held in a protected
 * field and is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SimpleTextCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final MaterialCardView cardView;
    protected String text;
    protected SimpleTextCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton, MaterialButton secondaryButton, TextView titleView, TextView subtitleView
        , ImageView iconView, MaterialCardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.cardView = cardView;
    }
    /**
     * The implementing subclass decides which of the views the text reaches.
     */
    public abstract void setText(String text);

}
