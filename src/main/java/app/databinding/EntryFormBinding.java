package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for an entry form with three text inputs, two dropdowns, two lists and a submit button.
 * The fields are final, so the set of views cannot be swapped after construction.
 */
public abstract class EntryFormBinding extends ViewDataBinding {

    public final TextView headerText;
    public final TextInputEditText inputOne;
    public final MaterialAutoCompleteTextView dropdownOne;
    public final MaterialAutoCompleteTextView dropdownTwo;
    public final MaterialButton submitButton;
    public final CardView card;
    public final TextView infoText;
    public final ImageView icon;
    public final TextInputEditText inputTwo;
    public final LinearLayout layoutOne;
    public final TextInputEditText inputThree;
    public final LinearLayout layoutTwo;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final LinearLayout layoutThree;
    public final TextInputLayout inputLayout;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Nested binding for an included layout. The constructor does no null checks, so any null here
     * comes from the caller.
     */
    public final SwachhagrahiVillageBinding2 model;

    /**
     * Several parameters share a type: three TextInputEditText, three LinearLayout and two
     * RecyclerView. A swapped argument still compiles and only shows up as the wrong view at
     * runtime.
     */
    protected EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText, TextInputEditText inputOne, MaterialAutoCompleteTextView dropdownOne,
            MaterialAutoCompleteTextView dropdownTwo, MaterialButton submitButton, CardView card,
            TextView infoText, ImageView icon, TextInputEditText inputTwo,
            LinearLayout layoutOne, TextInputEditText inputThree, LinearLayout layoutTwo,
            RecyclerView listOne, RecyclerView listTwo, LinearLayout layoutThree,
            TextInputLayout inputLayout, AppBarLayout appBar, TextView titleText,
            Toolbar toolbar, SwachhagrahiVillageBinding2 model) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.inputOne = inputOne;
        this.dropdownOne = dropdownOne;
        this.dropdownTwo = dropdownTwo;
        this.submitButton = submitButton;
        this.card = card;
        this.infoText = infoText;
        this.icon = icon;
        this.inputTwo = inputTwo;
        this.layoutOne = layoutOne;
        this.inputThree = inputThree;
        this.layoutTwo = layoutTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.layoutThree = layoutThree;
        this.inputLayout = inputLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.model = model;
    }

}
