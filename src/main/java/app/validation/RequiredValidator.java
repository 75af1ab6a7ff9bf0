/*
 * Passes whenever FormValidator.isEmpty reports the field as non-empty, and otherwise shows the
 * required message.
 */
package app.validation;

import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class RequiredValidator extends Validator {

    public RequiredValidator(EditText editText) {
        super(editText, ErrorMessages.required);
    }

    @Override
    public boolean isValid() {
        return !FormValidator.isEmpty(editText);
    }
}
