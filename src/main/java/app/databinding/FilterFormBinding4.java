/*
 * Keeps final references to a form's views: a name input, a dropdown, a card, a label, a photo, a
 * value text, a container, the app bar with subtitle and toolbar, and a nested
 * SwachhagrahiVillageBinding2. No variable is declared; each view is stored once after
 * ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FilterFormBinding4 extends ViewDataBinding {

    public final TextInputEditText nameInput;
    public final LinearLayout container;
    public final MaterialAutoCompleteTextView dropdown;
    public final CardView card;
    public final TextView label;
    public final ImageView photo;
    public final TextView valueText;
    public final AppBarLayout appBar;
    public final TextView subtitle;
    public final Toolbar toolbar;
    /**
     * A nested binding instance rather than a data object, despite the name model.
     */
    public final SwachhagrahiVillageBinding2 model;

    /**
     * Arguments are positional; label, valueText and subtitle are all TextViews, so swapping them
     * compiles but shows text in the wrong place.
     */
    protected FilterFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText nameInput, LinearLayout container, MaterialAutoCompleteTextView dropdown,
            CardView card, TextView label, ImageView photo, TextView valueText,
            AppBarLayout appBar, TextView subtitle, Toolbar toolbar,
            SwachhagrahiVillageBinding2 model) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.container = container;
        this.dropdown = dropdown;
        this.card = card;
        this.label = label;
        this.photo = photo;
        this.valueText = valueText;
        this.appBar = appBar;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.model = model;
    }
}
