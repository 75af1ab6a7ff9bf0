/*
 * Wraps one Dialog so that a callback can close it without holding the dialog itself.
 */
package v1;

import android.app.Dialog;

/**
 * The dialog a ConfirmDialog has shown, handed to its callback so that the screen can close it.
 */
public class AlertDialogHandle {

    private final Dialog dialog;

    public AlertDialogHandle(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        // Only a showing dialog is dismissed, so repeated calls do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void close() {
        dismiss();
    }
}
