/*
 * Single shared instance holding the PDF screens' output folder path and snackbar helpers that
 * attach to the activity's content view.
 */
package pdf;

import android.app.Activity;
import android.os.Environment;

import com.google.android.material.snackbar.Snackbar;

/** Where the PDF screens keep their files, and their snackbars. */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    /** The PDFs' folder: "PDF Converter" in the public Downloads folder (made when a PDF is written). */
    public String getPdfDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/PDF Converter/";
    }

    public Snackbar makeSnackbar(Activity activity, int resId) {
        // Anchoring to android.R.id.content lets the snackbar show on any activity without a
        // layout-specific view; the long duration is fixed.
        return Snackbar.make(activity.findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG);
    }

    public void showSnackbar(Activity activity, int resId) {
        makeSnackbar(activity, resId).show();
    }
}
