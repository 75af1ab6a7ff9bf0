/*
 * Gives typed, non-null references to the views of a form layout: twelve text inputs, three
 * dropdowns for category, state and district, a label and an error text view, a text input layout,
 * the app bar and toolbar. It also holds a nested binding for an included layout. No variables are
 * bound, so callers read input from and write state to these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExtendedFormBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    @NonNull
    public final TextInputEditText addressInput;
    /**
     * labelText and errorText are both plain TextViews; which one shows an error message is
     * decided by the caller, not by this class.
     */
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextInputEditText ageInput;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialAutoCompleteTextView categoryDropdown;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final MaterialAutoCompleteTextView stateDropdown;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextInputEditText remarksInput;
    @NonNull
    public final TextInputEditText alternatePhoneInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputEditText detailInput;
    /**
     * Unlike the other fields this holds a binding object, not a view, so the included layout's
     * views are reached through that binding's own fields.
     */
    @NonNull
    public final SwachhagrahiVillageBinding2 includedToolbar;
    @NonNull
    public final TextInputEditText countInput;
    @NonNull
    public final TextInputEditText totalInput;
    @NonNull
    public final MaterialAutoCompleteTextView districtDropdown;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected ExtendedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText addressInput, TextView labelText, TextInputEditText ageInput,
            TextInputLayout inputLayout, MaterialAutoCompleteTextView categoryDropdown, TextInputEditText codeInput,
            TextInputEditText emailInput, MaterialAutoCompleteTextView stateDropdown, TextInputEditText nameInput,
            TextInputEditText numberInput, TextInputEditText phoneInput, AppBarLayout appBar, TextView errorText,
            TextInputEditText remarksInput, TextInputEditText alternatePhoneInput, Toolbar toolbar,
            TextInputEditText detailInput, SwachhagrahiVillageBinding2 includedToolbar, TextInputEditText countInput,
            TextInputEditText totalInput, MaterialAutoCompleteTextView districtDropdown) {
        // Parameters follow the field order one to one. Twelve of them are TextInputEditText and
        // three are MaterialAutoCompleteTextView, so a subclass that passes two of the same type
        // in swapped positions compiles and silently ties inputs to the wrong fields. A swap like
        // that would surface only at run time, as text read from or written to the wrong box.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.labelText = labelText;
        this.ageInput = ageInput;
        this.inputLayout = inputLayout;
        this.categoryDropdown = categoryDropdown;
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.stateDropdown = stateDropdown;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.phoneInput = phoneInput;
        this.appBar = appBar;
        this.errorText = errorText;
        this.remarksInput = remarksInput;
        this.alternatePhoneInput = alternatePhoneInput;
        this.toolbar = toolbar;
        this.detailInput = detailInput;
        this.includedToolbar = includedToolbar;
        this.countInput = countInput;
        this.totalInput = totalInput;
        this.districtDropdown = districtDropdown;
    }
    /* AUTO-GENERATED METHODS END */

}
