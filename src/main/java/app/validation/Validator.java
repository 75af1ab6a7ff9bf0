/*
 * Base for field validators: holds the EditText and a message resource id, leaves isValid to
 * subclasses, and lets them change the id so getMessage reports the latest failure.
 */
package app.validation;

import android.widget.EditText;

public abstract class Validator {

    protected EditText editText;
    protected int messageResId;
    protected String customMessage;

    public Validator(EditText editText, int messageResId) {
        this.editText = editText;
        this.messageResId = messageResId;
    }

    public String getMessage() {
        // Without a field or context the resource cannot be resolved, so an empty string is
        // returned; otherwise a set customMessage wins over the resource.
        if (editText == null || editText.getContext() == null) {
            return "";
        }
        return customMessage != null ? customMessage : editText.getContext().getString(messageResId);
    }

    public abstract boolean isValid();

    public EditText getEditText() {
        return editText;
    }

    protected void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

}
