/*
 * Proposes a PDF name from the first picked image and asks the user to confirm or edit it in an
 * input dialog, then passes the accepted name to an OnFileNameChosen callback.
 */
package pdf;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.List;

import in.nic.bhopal.sbmodf.R;

/** Asks for the name of the PDF about to be written, proposing one. */
public class FileNameDialog {

    public interface OnFileNameChosen {
        void onFileNameChosen(String name);
    }

    private final Activity activity;

    public FileNameDialog(Activity activity) {
        this.activity = activity;
    }

    /** The first image's file name without its extension. */
    public String getDefaultFileName(List<String> imagePaths) {
        // An empty list proposes "PDF"; otherwise e.g. "/x/IMG_01.jpg" gives "IMG_01".
        String name = imagePaths.isEmpty() ? "PDF" : new File(imagePaths.get(0)).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name whose only dot is its first character, such as ".jpg", whole
        // instead of cutting it to an empty string.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Hands the entered name, without ext, to the listener; a blank name is refused with a snackbar. */
    public void showFileNameDialog(String defaultName, String ext, OnFileNameChosen listener) {
        DialogHelper.getInstance().createDialogBuilder(activity, R.string.creating_pdf)
                .content(R.string.enter_file_name)
                .input(activity.getString(R.string.example), defaultName, (dialog, input) -> {
                    String name = input.toString().trim();
                    // Dropping a typed extension keeps it from being doubled later, e.g.
                    // "report.pdf" with ext ".pdf" becomes "report"; the check runs after
                    // trimming, so trailing spaces don't hide the extension.
                    if (name.endsWith(ext)) {
                        name = name.substring(0, name.length() - ext.length());
                    }
                    if (name.isEmpty()) {
                        AppUtils.getInstance().showSnackbar(activity, R.string.snackbar_name_not_blank);
                    } else {
                        listener.onFileNameChosen(name);
                    }
                })
                .show();
    }
}
