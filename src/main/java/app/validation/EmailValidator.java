/*
 * Fails an empty field and otherwise accepts text only when the whole of it matches Android's
 * Patterns.EMAIL_ADDRESS, not just a substring.
 */
package app.validation;

import android.util.Patterns;
import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class EmailValidator extends Validator {

    public EmailValidator(EditText editText) {
        super(editText, ErrorMessages.invalidEmail);
    }

    @Override
    public boolean isValid() {
        if (FormValidator.isEmpty(editText)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(FormValidator.getText(editText)).matches();
    }
}
