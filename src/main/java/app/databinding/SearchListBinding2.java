/*
 * Keeps final references to a form's views: a card with title and photo, two dropdowns, four text
 * inputs, three labels, the app bar and toolbar. It declares no variables or bind methods; after
 * ViewDataBinding is constructed each view is stored once for screen code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchListBinding2 extends ViewDataBinding {

    public final CardView card;
    public final TextView titleText;
    public final ImageView photo;
    public final MaterialAutoCompleteTextView dropdownOne;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final MaterialAutoCompleteTextView dropdownTwo;
    public final AppBarLayout appBar;
    public final TextView labelThree;
    public final Toolbar toolbar;
    /**
     * inputThree and inputFour come last in the constructor, after toolbar, so their place in the
     * argument list does not follow their numbering.
     */
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;

    /**
     * Arguments are positional and types repeat (four TextInputEditTexts, four TextViews counting
     * titleText, two dropdowns), so swapping two of one type compiles but wires the wrong view.
     */
    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, TextView titleText, ImageView photo,
            MaterialAutoCompleteTextView dropdownOne, TextInputEditText inputOne, TextInputEditText inputTwo,
            TextView labelOne, TextView labelTwo, MaterialAutoCompleteTextView dropdownTwo,
            AppBarLayout appBar, TextView labelThree, Toolbar toolbar, TextInputEditText inputThree,
            TextInputEditText inputFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.photo = photo;
        this.dropdownOne = dropdownOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dropdownTwo = dropdownTwo;
        this.appBar = appBar;
        this.labelThree = labelThree;
        this.toolbar = toolbar;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
    }

}
