/*
 * Binds a card form with two dropdowns, three text fields, a title, a label, a submit button and a
 * toolbar in an app bar. The constructor stores each view once in a final field. There is no bound
 * variable or setter, so values and validation messages are set and read through the fields
 * directly. Each dropdown and edit field has its own TextInputLayout field, giving five
 * editor/layout pairs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding2 extends ViewDataBinding {
    public final TextView titleText;

    public final MaterialButton submitButton;

    public final CardView cardView;

    /**
     * Choices for dropdownFirst come from an adapter set on it, while an error set on
     * dropdownFirstLayout is shown beneath the field in Material style.
     */
    public final MaterialAutoCompleteTextView dropdownFirst;

    public final TextInputLayout dropdownFirstLayout;

    public final MaterialAutoCompleteTextView dropdownSecond;

    public final TextInputLayout dropdownSecondLayout;

    public final TextView labelText;

    public final TextInputEditText editFirst;

    public final TextInputLayout editFirstLayout;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final TextInputEditText editSecond;

    public final TextInputLayout editSecondLayout;

    public final TextInputEditText editThird;

    public final TextInputLayout editThirdLayout;

    /**
     * The constructor interleaves editors with their layouts and places appBar and toolbar between
     * editFirstLayout and editSecond. Since many parameters share a type, a misordered call still
     * compiles and binds the wrong view.
     */
    protected FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, MaterialButton submitButton, CardView cardView,
        MaterialAutoCompleteTextView dropdownFirst, TextInputLayout dropdownFirstLayout,
        MaterialAutoCompleteTextView dropdownSecond, TextInputLayout dropdownSecondLayout,
        TextView labelText, TextInputEditText editFirst, TextInputLayout editFirstLayout,
        AppBarLayout appBar, Toolbar toolbar, TextInputEditText editSecond,
        TextInputLayout editSecondLayout, TextInputEditText editThird,
        TextInputLayout editThirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.dropdownFirst = dropdownFirst;
        this.dropdownFirstLayout = dropdownFirstLayout;
        this.dropdownSecond = dropdownSecond;
        this.dropdownSecondLayout = dropdownSecondLayout;
        this.labelText = labelText;
        this.editFirst = editFirst;
        this.editFirstLayout = editFirstLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.editSecond = editSecond;
        this.editSecondLayout = editSecondLayout;
        this.editThird = editThird;
        this.editThirdLayout = editThirdLayout;
    }
}
