/*
 * Abstract holder for a form with four dropdowns, their containing layout and a submit button. The
 * views are final fields set once by a subclass constructor. There is no inflate helper and no
 * data variable, so the subclass supplies all view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class FormDropdownBinding2 extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final MaterialAutoCompleteTextView firstDropdown;

    public final MaterialAutoCompleteTextView secondDropdown;

    public final MaterialAutoCompleteTextView thirdDropdown;

    public final LinearLayout dropdownLayout;

    public final MaterialAutoCompleteTextView fourthDropdown;

    /**
     * The parameters are not in dropdown order: dropdownLayout comes between the third and fourth
     * dropdowns. Subclasses must pass arguments in exactly this order, or two same-typed views are
     * swapped without any error.
     */
    protected FormDropdownBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton submitButton
            , MaterialAutoCompleteTextView firstDropdown
            , MaterialAutoCompleteTextView secondDropdown
            , MaterialAutoCompleteTextView thirdDropdown
            , LinearLayout dropdownLayout
            , MaterialAutoCompleteTextView fourthDropdown
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.dropdownLayout = dropdownLayout;
        this.fourthDropdown = fourthDropdown;
    }
}
