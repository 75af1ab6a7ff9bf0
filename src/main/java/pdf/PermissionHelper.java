/*
 * Singleton wrapper over runtime permissions: hasPermissions tells whether all are granted,
 * requestPermissions asks for them, and the activity forwards its onRequestPermissionsResult
 * answer here so the granted action runs only once everything is allowed.
 */
package pdf;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.nic.bhopal.sbmodf.R;

/** Runtime permissions of the PDF screen, through ActivityCompat. */
public class PermissionHelper {

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasPermissions(Activity activity, String[] permissions) {
        // An empty array has nothing to refuse, so it reports true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Runs onGranted when the answer to expectedCode grants everything; a refusal shows a snackbar. */
    public void onRequestPermissionsResult(Activity activity, int[] grantResults, int requestCode,
                                           int expectedCode, Runnable onGranted) {
        // Answers to other request codes are ignored, so an activity can route all its results
        // here.
        if (requestCode != expectedCode) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                AppUtils.getInstance().showSnackbar(activity, R.string.snackbar_insufficient_permissions);
                return;
            }
        }
        // An empty result array, which the system gives when the request was interrupted, runs
        // nothing and shows no snackbar.
        if (grantResults.length > 0) {
            onGranted.run();
        }
    }
}
