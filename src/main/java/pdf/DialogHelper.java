package pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import in.nic.bhopal.sbmodf.R;

/**
 * Dialogs shared by the screens. showUpdateDialog is the app-update prompt of the splash and the
 * public home: it opens this app's store page, and a forced update can't be dismissed.
 */
public class DialogHelper {

    public static void showUpdateDialog(boolean force, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(force ? R.string.update_required_message : R.string.update_available_message)
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        Log.e("Error", e.getMessage() + " k");
                    }
                    if (force) {
                        activity.finish();
                    }
                });
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }
}
