/*
 * Holds typed handles for a form layout with six text inputs, four labels, a dropdown, an image, a
 * card and an app bar with a toolbar. It declares no bindable variables, so callers read and write
 * the inputs directly through the public final fields. The protected constructor assigns these
 * fields once, after initialising the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final ImageView imageView;
    /**
     * The six TextInputEditText fields are the editable inputs; nothing here reads or checks their
     * values.
     */
    @NonNull
    public final TextInputEditText inputOne;
    @NonNull
    public final TextInputEditText inputTwo;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextInputEditText inputThree;
    @NonNull
    public final TextInputEditText inputFour;
    @NonNull
    public final TextInputEditText inputFive;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextInputEditText inputSix;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A Material auto-complete field used as a dropdown; this class sets neither its adapter nor
     * its items.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdown;

    /**
     * Views are matched by position. Several parameters share a type, so swapping two of them
     * compiles without error but binds the wrong view.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView labelOne, ImageView imageView, TextInputEditText inputOne,
        TextInputEditText inputTwo, TextView labelTwo, TextView labelThree,
        TextInputEditText inputThree, TextInputEditText inputFour, TextInputEditText inputFive,
        AppBarLayout appBar, TextView labelFour, TextInputEditText inputSix, Toolbar toolbar,
        MaterialAutoCompleteTextView dropdown) {
        // Superclass first, then each field in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.labelOne = labelOne;
        this.imageView = imageView;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.appBar = appBar;
        this.labelFour = labelFour;
        this.inputSix = inputSix;
        this.toolbar = toolbar;
        this.dropdown = dropdown;
    }

}
