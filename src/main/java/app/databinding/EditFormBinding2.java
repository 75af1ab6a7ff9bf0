/*
 * Holds a form layout's views: an app bar, a toolbar and a card with an icon, title, date, venue
 * and count texts, and four TextInputEditText fields for name, code, start and end. It has no
 * model variable or setter. Callers read and write the inputs directly through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CardView cardView;

    public final TextInputEditText codeInput;

    public final TextView countText;

    public final TextView dateText;

    public final TextInputEditText endInput;

    public final ImageView iconImage;

    public final TextInputEditText nameInput;

    public final TextInputEditText startInput;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TextView venueText;

    /**
     * These assignments follow the parameter order, which interleaves the input fields with the
     * plain TextViews. A subclass must pass nameInput, codeInput, startInput and endInput in
     * exactly these positions, because swapping them still compiles and mixes up the form fields.
     */
    protected EditFormBinding2(Object _bindingComponent, View _root, int localFieldCount, CardView cardView,
            TextView titleText, ImageView iconImage, TextInputEditText nameInput, TextInputEditText codeInput,
            TextView dateText, TextView venueText, AppBarLayout appBar, TextView countText,
            TextInputEditText startInput, TextInputEditText endInput, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.dateText = dateText;
        this.venueText = venueText;
        this.appBar = appBar;
        this.countText = countText;
        this.startInput = startInput;
        this.endInput = endInput;
        this.toolbar = toolbar;
    }
}
