/*
 * Holds the five views of a card layout (the card, a divider and three text views) as public final
 * fields that a concrete binding fills once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    /**
     * Passes the binding component, root view and local-field count to ViewDataBinding before
     * storing the views.
     */
    protected CardItemBinding2(Object o, View view, int i, MaterialCardView card, View divider, TextView titleText, TextView subtitleText, TextView valueText) {
        super(o, view, i);
        this.card = card;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
