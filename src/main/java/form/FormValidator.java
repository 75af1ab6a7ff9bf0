/*
 * Static helpers that check form fields through Validator objects and set or clear EditText
 * errors. hasErrors walks the validators in argument order and calls clearError for each field
 * that passes, while getText and isEmpty read a field's trimmed text.
 */
package form;

import android.widget.EditText;

import app.validation.Validator;

/**
 * Runs a form's validators. hasErrors answers "does any field fail?": each failing field
 * shows its validator's message, the first one takes the focus, and a field that passes loses an
 * earlier error.
 */
public final class FormValidator {

    private FormValidator() {
    }

    /**
     * Every validator is checked even after a failure, so each failing field shows its message.
     * The failed flag lets only the first failure in argument order take the focus. With no
     * validators the loop never runs and the result is false.
     */
    public static boolean hasErrors(Validator... validators) {
        boolean failed = false;
        for (Validator validator : validators) {
            EditText field = validator.getEditText();
            if (validator.isValid()) {
                clearError(field);
            } else {
                field.setError(validator.getMessage());
                if (!failed) {
                    field.requestFocus();
                }
                failed = true;
            }
        }
        return failed;
    }

    /** The field's text without surrounding spaces; "" for no text. */
    public static String getText(EditText field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    public static boolean isEmpty(EditText field) {
        // A field holding only spaces counts as empty, because getText trims before this check.
        return getText(field).isEmpty();
    }

    public static void clearError(EditText field) {
        if (field.getError() != null) {
            field.setError(null);
        }
    }
}
