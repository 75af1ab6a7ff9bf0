/*
 * Wraps AlertDialog.Builder in three shapes of dialog, all non-cancelable so that only a button
 * closes them. Each show builds a new dialog and stores it in the dialog field, which close()
 * later dismisses; only the most recent dialog can be reached that way. Answers go out through
 * ConfirmListener for the forms with text buttons and through AlertDialogCallback for the typed
 * form.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import v1.AlertDialogHandle;

/**
 * The app's confirmation and message dialog. show(title, message, yes, no, listener) asks a
 * question; show(title, message, okText, listener) tells something with one button;
 * show(title, message, type, callback) tells a result (type as SweetAlertDialog's: 1 error,
 * 2 success, 3 warning, which also offers Cancel) and hands the dialog to the callback on OK.
 * The other show* names are the same calls.
 */
public class ConfirmDialog {

    /**
     * Plain ints, so callers can pass the SweetAlertDialog-style values directly; only
     * WARNING_TYPE changes the dialog that is built.
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    /** Called with the shown dialog when OK is pressed. */
    public interface AlertDialogCallback {
        void onAlertDialog(AlertDialogHandle handle);
    }

    /** AlertDialogCallback under the name onConfirm. */
    public interface Callback extends AlertDialogCallback {
        /**
         * This is Callback's one abstract method, so a lambda for Callback implements onConfirm
         * and is reached through onAlertDialog.
         */
        void onConfirm(AlertDialogHandle handle);

        @Override
        default void onAlertDialog(AlertDialogHandle handle) {
            onConfirm(handle);
        }
    }

    private final Context context;
    /**
     * The last dialog built by any show, replaced on each call.
     */
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * The listener is called without a null check, so it must be given. yes maps to onConfirm and
     * no maps to onCancel.
     */
    public void show(String title, String message, String yes, String no, ConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yes, (d, which) -> listener.onConfirm())
                .setNegativeButton(no, (d, which) -> listener.onCancel())
                .show();
    }

    /**
     * One-button form: only onConfirm can be reached, never onCancel.
     */
    public void show(String title, String message, String ok, ConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok, (d, which) -> listener.onConfirm())
                .show();
    }

    /**
     * The OK handler reads the dialog field when the button is pressed, after builder.show() has
     * assigned it, so the handle wraps the field's value at that moment.
     */
    public void show(String title, String message, int type, AlertDialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> callback.onAlertDialog(new AlertDialogHandle(dialog)));
        // ERROR_TYPE and SUCCESS_TYPE build the same dialog. A warning adds Cancel, which
        // dismisses the dialog without calling the callback.
        if (type == WARNING_TYPE) {
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss());
        }
        dialog = builder.show();
    }

    /**
     * showDialog has three overloads, told apart by their number of arguments and by an int type
     * versus String button text.
     */
    public void showDialog(String title, String message, String yes, String no, ConfirmListener listener) { show(title, message, yes, no, listener); }
    public void showConfirm(String title, String message, String yes, String no, ConfirmListener listener) { show(title, message, yes, no, listener); }
    public void showConfirmation(String title, String message, String yes, String no, ConfirmListener listener) { show(title, message, yes, no, listener); }
    public void showConfirmDialog(String title, String message, String yes, String no, ConfirmListener listener) { show(title, message, yes, no, listener); }
    public void showPrompt(String title, String message, String yes, String no, ConfirmListener listener) { show(title, message, yes, no, listener); }

    public void showMessage(String title, String message, String ok, ConfirmListener listener) { show(title, message, ok, listener); }
    public void showAlert(String title, String message, String ok, ConfirmListener listener) { show(title, message, ok, listener); }
    public void showDialog(String title, String message, String ok, ConfirmListener listener) { show(title, message, ok, listener); }

    public void showDialog(String title, String message, int type, AlertDialogCallback callback) { show(title, message, type, callback); }
    public void showMessage(String title, String message, int type, AlertDialogCallback callback) { show(title, message, type, callback); }
    public void showConfirmDialog(String title, String message, int type, AlertDialogCallback callback) { show(title, message, type, callback); }
    public void showConfirmation(String title, String message, int type, AlertDialogCallback callback) { show(title, message, type, callback); }

    /**
     * Does nothing if no dialog was shown yet or the last one is already gone.
     */
    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
