/*
 * Checks that a visible field holds a number inside a Range, and builds a message naming the
 * allowed bounds.
 */
package app.validation;

import android.view.View;
import android.widget.EditText;

import app.forms.ErrorMessages;
import form.FormValidator;

import app.util.NumberParser;

public class RangeValidator extends Validator {

    private final Range range;

    public RangeValidator(EditText editText, Range range) {
        super(editText, ErrorMessages.invalidNumber);
        this.range = range;
    }

    @Override
    public String getMessage() {
        if (customMessage != null) {
            return customMessage;
        } else if (editText == null) {
            return "";
        }
        // With equal bounds only the single value follows the resource text, e.g. the text then 5;
        // otherwise Range's own toString follows it.
        if(range.getMax() == range.getMin()) {
            return String.format("%s %s", this.editText.getContext().getString(messageResId), range.getMax());
        }
        return String.format("%s %s", this.editText.getContext().getString(messageResId), range.toString());
    }

    @Override
    public boolean isValid() {
        String val = FormValidator.getText(editText);
        if (FormValidator.isEmpty(editText) || val.isEmpty() || NumberParser.tryParse(FormValidator.getText(editText)) == null) {
            return false;
        }
        Double number = Double.parseDouble(val);
        // Non-numeric text fails first; after that, a field that is not VISIBLE passes whatever
        // its number.
        return editText.getVisibility() != View.VISIBLE || (number >= range.getMin() && number <= range.getMax());
    }
}
