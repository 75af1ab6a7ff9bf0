/*
 * Checks that a text field holds exactly the configured number of characters and names that number
 * in its message.
 */
package app.validation;

import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class DigitCountValidator extends Validator {

    private final int digits;

    public DigitCountValidator(EditText editText, int digits) {
        super(editText, ErrorMessages.wrongDigitCount);
        this.digits = digits;
    }

    @Override
    public String getMessage() {
        // Built from the count alone, so both the message resource and customMessage are ignored.
        return "Must have " + digits + " digits";
    }

    @Override
    public boolean isValid() {
        if (FormValidator.isEmpty(editText)) return false;
        return FormValidator.getText(editText).length() == digits;
    }
}
