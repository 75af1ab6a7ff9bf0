/*
 * Holds final references to the views of an input form row: a button, a label, a container, and
 * two text fields, each wrapped in its own input layout. No bound variable is declared, so the
 * binding only gives typed access to views located in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputEditText inputField;
    public final TextView labelView;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondaryLayout;
    public final TextInputEditText secondaryField;
    /**
     * Reachable only from a subclass constructor. The views arrive already located; none are
     * looked up here.
     */
    protected FormInputBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button, TextInputEditText inputField, TextView labelView, LinearLayout container
        , TextInputLayout inputLayout, TextInputLayout secondaryLayout, TextInputEditText secondaryField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.inputField = inputField;
        this.labelView = labelView;
        this.container = container;
        this.inputLayout = inputLayout;
        this.secondaryLayout = secondaryLayout;
        this.secondaryField = secondaryField;
    }
}
