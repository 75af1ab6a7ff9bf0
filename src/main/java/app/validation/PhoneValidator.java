/*
 * Requires exactly 10 characters of text; the Patterns.PHONE check applies only while the field is
 * not GONE, so a hidden field needs the length alone.
 */
package app.validation;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

public class PhoneValidator extends Validator {

    public PhoneValidator(EditText editText) {
        super(editText, ErrorMessages.invalidPhone);
    }

    @Override
    public boolean isValid() {
        return FormValidator.getText(editText).length() == 10 && (editText.getVisibility() == View.GONE || Patterns.PHONE.matcher(FormValidator.getText(editText)).matches());
    }
}
