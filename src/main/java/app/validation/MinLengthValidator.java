/*
 * Fails an empty field and otherwise passes when the text has at least minLength characters; e.g.
 * with 4, "abcd" passes and "abc" fails.
 */
package app.validation;

import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class MinLengthValidator extends Validator {

    private final int minLength;

    public MinLengthValidator(EditText editText, int minLength) {
        super(editText, ErrorMessages.tooShort);
        this.minLength = minLength;
    }

    @Override
    public boolean isValid() {
        if (FormValidator.isEmpty(editText)) return false;
        return FormValidator.getText(editText).length() >= minLength;
    }
}
