/*
 * Gathers the string resource ids that the validators show as error messages, so callers pass an
 * id rather than text and the wording stays in the resources.
 */
package app.forms;

import in.nic.bhopal.sbmodf.R;

/** The validators' messages (string resources). */
public final class ErrorMessages {

    public static final int required = R.string.error_required;
    public static final int invalidNumber = R.string.error_invalid_number;
    public static final int wrongDigitCount = R.string.error_wrong_digit_count;
    public static final int invalidEmail = R.string.error_invalid_email;
    public static final int tooLarge = R.string.error_too_large;
    public static final int tooShort = R.string.error_too_short;
    public static final int invalidPhone = R.string.error_invalid_phone;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ErrorMessages() {
    }
}
