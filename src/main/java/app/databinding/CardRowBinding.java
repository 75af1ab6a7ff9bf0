/*
 * Holds the card, icon and title views of the card row layout and creates instances by inflating
 * that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public abstract class CardRowBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    public final CardView card;

    public final ImageView iconImage;

    public final TextView titleText;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() to the four-argument overload, so both
        // overloads produce their binding through the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the card row layout using the given binding component.
     */
    @NonNull
    @Deprecated
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while card_row_layout's binding class extends CardRowBinding;
        // pointing this at another layout throws ClassCastException here.
        return ((CardRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_row_layout, root, attachToRoot, component));
    }
    /* AUTO-GENERATED METHODS END */

}
