/*
 * Accepts a field whose text is a whole number from 1 to 50, and sets the message resource to
 * match the reason for each failure.
 */
package app.validation;

import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class IntRangeValidator extends Validator {

    public IntRangeValidator(EditText editText) {
        super(editText, ErrorMessages.invalidNumber);
    }

    @Override
    public boolean isValid() {
        String val = FormValidator.getText(editText);
        if (val.isEmpty()) {
            setMessageResId(ErrorMessages.required);
            return false;
        }

        int number;
        try {
            number = Integer.parseInt(val);
        } catch (NumberFormatException e) {
            setMessageResId(ErrorMessages.invalidNumber);
            return false;
        }
        if (number < 1) {
            setMessageResId(ErrorMessages.invalidNumber);
            return false;
        }

        // E.g. empty text gives required, "7.5" or "0" gives invalidNumber, "51" gives tooLarge,
        // and "7" passes and clears the field's error.
        if (number > 50) {
            setMessageResId(ErrorMessages.tooLarge);
            return false;
        }
        FormValidator.clearError(editText);
        return true;
    }
}
