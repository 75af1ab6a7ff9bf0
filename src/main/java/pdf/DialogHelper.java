/*
 * Shared singleton for the PDF screen's MaterialDialog dialogs, plus a static update prompt built
 * with the platform AlertDialog. The prompt's force flag decides three things together: whether
 * back or outside taps cancel it, whether a Later button is added, and whether tapping Update also
 * finishes the activity after opening the store page.
 */
package pdf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import in.nic.bhopal.sbmodf.R;

/**
 * The app-update prompt of the start screens. A forced update can't be put off: the prompt has
 * no Later button, and leaving it for the store closes the screen. Also the PDF screen's dialogs.
 */
public final class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * The private constructor keeps the instance from getInstance the only one.
     */
    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /** A dialog with the given title and OK/Cancel buttons. */
    public MaterialDialog.Builder createDialogBuilder(Activity activity, int titleRes) {
        return new MaterialDialog.Builder(activity)
                .title(titleRes)
                .positiveText(R.string.ok)
                .negativeText(android.R.string.cancel);
    }

    /** An indeterminate progress dialog the user can't dismiss. */
    public MaterialDialog createLoadingDialog(Activity activity) {
        return new MaterialDialog.Builder(activity)
                .content(R.string.please_wait)
                .progress(true, 0)
                .cancelable(false)
                .build();
    }

    public static AlertDialog showUpdateDialog(boolean force, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    openStore(activity);
                    // The activity is finished after the store intent is started, so a forced
                    // update leaves the screen even when no app could open the store page.
                    if (force) {
                        activity.finish();
                    }
                });
        if (!force) {
            builder.setNegativeButton(R.string.update_later, (dialog, which) -> dialog.dismiss());
        }
        return builder.show();
    }

    private static void openStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No browser or store on the device: the prompt just closes.
        }
    }
}
