/*
 * Keeps final references to a layout's dropdown field and plain text field, so callers reach them
 * without searching the view tree. It declares no variables and does no binding work itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AutoCompleteInputBinding extends ViewDataBinding {

    public final MaterialAutoCompleteTextView dropdownField;

    public final TextInputEditText textField;

    /**
     * A subclass passes in views it has already located, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected AutoCompleteInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialAutoCompleteTextView dropdownField,
            TextInputEditText textField) {
        super( _bindingComponent, _root, _localFieldCount);
        this.dropdownField = dropdownField;
        this.textField = textField;
    }

}
