package form;

import android.widget.EditText;

import app.validation.Validator;

/**
 * Runs a form's validators. Every check below answers "does any field fail?": each failing field
 * shows its validator's message, the first one takes the focus, and a field that passes loses an
 * earlier error. The screens call the same check under several names.
 */
public final class FormValidator {

    private FormValidator() {
    }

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

    public static boolean hasError(Validator... validators) { return hasErrors(validators); }
    public static boolean hasAnyError(Validator... validators) { return hasErrors(validators); }
    public static boolean hasInvalid(Validator... validators) { return hasErrors(validators); }
    public static boolean hasEmptyFields(Validator... validators) { return hasErrors(validators); }
    public static boolean anyInvalid(Validator... validators) { return hasErrors(validators); }
    public static boolean anyEmpty(Validator... validators) { return hasErrors(validators); }
    public static boolean isInvalid(Validator... validators) { return hasErrors(validators); }
    public static boolean isValid(Validator... validators) { return hasErrors(validators); }
    public static boolean allValid(Validator... validators) { return hasErrors(validators); }
    public static boolean areAllFilled(Validator... validators) { return hasErrors(validators); }
    public static boolean validate(Validator... validators) { return hasErrors(validators); }
    public static boolean validateAll(Validator... validators) { return hasErrors(validators); }

    /** The field's text without surrounding spaces; "" for no text. */
    public static String getText(EditText field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    public static boolean isEmpty(EditText field) {
        return getText(field).isEmpty();
    }

    public static void clearError(EditText field) {
        if (field.getError() != null) {
            field.setError(null);
        }
    }
}
