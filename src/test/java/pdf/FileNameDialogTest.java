/*
 * Checks that FileNameDialog strips a typed extension that matches the one it was given: with
 * ".pdf", entering "report.pdf" must hand "report" to the callback. The dialog is found with
 * ShadowDialog.getLatestDialog, and the main looper is idled so the positive button's handling
 * runs before the assertion.
 */
package pdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileNameDialogTest {

    @Test
    public void aNameTypedWithTheExtensionIsHandedOnWithoutIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] chosen = new String[1];
        new FileNameDialog(activity).showFileNameDialog("photo", ".pdf", name -> chosen[0] = name);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("report.pdf");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("report", chosen[0]);
    }
}
