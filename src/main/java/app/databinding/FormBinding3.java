/*
 * Gives a form screen typed access to its title and error texts, a dropdown, four text input
 * fields, the app bar and the toolbar. The protected constructor receives these from a subclass
 * and assigns each to a final field once. No data is bound through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding3 extends ViewDataBinding {

    public final TextView titleText;

    public final MaterialAutoCompleteTextView dropdown;

    public final TextInputEditText nameInput;

    public final TextInputEditText phoneInput;

    public final AppBarLayout appBar;

    public final TextView errorText;

    public final TextInputEditText emailInput;

    public final TextInputEditText addressInput;

    public final Toolbar toolbar;

    /**
     * The four TextInputEditText parameters, and the two TextView ones, can be swapped without a
     * compile error. The subclass must pass them in this order or nameInput, phoneInput,
     * emailInput and addressInput will hold the wrong fields.
     */
    protected FormBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            MaterialAutoCompleteTextView dropdown,
            TextInputEditText nameInput,
            TextInputEditText phoneInput,
            AppBarLayout appBar,
            TextView errorText,
            TextInputEditText emailInput,
            TextInputEditText addressInput,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.dropdown = dropdown;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.appBar = appBar;
        this.errorText = errorText;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.toolbar = toolbar;
    }
}
