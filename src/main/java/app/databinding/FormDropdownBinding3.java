/*
 * Gives typed access to a form with three dropdown text fields, an input row and a submit button.
 * A concrete subclass locates these views and passes them to the constructor, which stores each in
 * a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class FormDropdownBinding3 extends ViewDataBinding {
    // bindings
    public final LinearLayout inputLayout;
    /**
     * The three dropdowns share one declaration, but the constructor takes them as separate
     * parameters in first, second, third order and assigns each by name.
     */
    public final MaterialAutoCompleteTextView dropdownSecond, dropdownFirst, dropdownThird;
    public final MaterialButton submitButton;

    protected FormDropdownBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, MaterialAutoCompleteTextView dropdownFirst, MaterialAutoCompleteTextView dropdownSecond, LinearLayout inputLayout, MaterialAutoCompleteTextView dropdownThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.inputLayout = inputLayout;
        this.dropdownThird = dropdownThird;
    }
}
