/*
 * Drives the PDF maker end to end under Robolectric. The help desk card starts CreatePDFActivity
 * for a result, an image is fed back through the content picker, and a file name is given in a
 * dialog. The PDF that gets written is then opened with PdfReader to check its pages. The path
 * travels back as the "path" extra, first from the PDF screen and then into the help desk, which
 * shows its success toast. A second test covers the screen started with no images.
 */
package in.nic.bhopal.sbmodf.create_pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.HelpDashboardActivity;
import pdf.PermissionConstants;

@RunWith(RobolectricTestRunner.class)
public class CreatePDFActivityTest {

    /** From the help desk: a picked image becomes an A4 PDF whose path returns to the help desk. */
    @Test
    public void pickedImageBecomesAnA4PdfWhosePathReturnsToTheHelpDesk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionConstants.STORAGE);
        HelpDashboardActivity help = Robolectric.buildActivity(HelpDashboardActivity.class,
                new Intent(app, HelpDashboardActivity.class)).setup().get();
        help.findViewById(R.id.cardCreatePDF).performClick();
        // The started intent is reused as is, so CreatePDFActivity sees the same extras. The help
        // desk can later be given a result for this same request.
        ShadowActivity.IntentForResult opened = shadowOf(help).getNextStartedActivityForResult();
        CreatePDFActivity screen = Robolectric.buildActivity(CreatePDFActivity.class, opened.intent).setup().get();
        assertEquals("Create PDF", ((TextView) screen.findViewById(R.id.pdfCreate)).getText().toString());

        screen.findViewById(R.id.addImages).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Handing back the picked file's URI as the result data is what adds an image. The adapter
        // fills in asynchronously, hence the wait for exactly one item.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(screen)));
        RecyclerView images = screen.findViewById(R.id.imageRecyclerView);
        TestBackend.await(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 1);
        assertTrue(screen.findViewById(R.id.pdfCreate).isEnabled());

        screen.findViewById(R.id.pdfCreate).performClick();
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("site visit");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        // Naming the file and confirming saves the PDF and closes the screen, so once the screen
        // is finishing its result intent is ready.
        TestBackend.await(screen::isFinishing);

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(result.getStringExtra("path").endsWith("site visit.pdf"));
        PdfReader pdf = new PdfReader(result.getStringExtra("path"));
        assertEquals(1, pdf.getNumberOfPages());
        // A page of 595 by 842 points, within one point, is the A4 size, so the image was placed
        // on an A4 page rather than on one sized to the 120 by 90 picture.
        assertEquals(595f, pdf.getPageSize(1).getWidth(), 1f);
        assertEquals(842f, pdf.getPageSize(1).getHeight(), 1f);
        pdf.close();

        // Delivering the same result intent to the help desk for its original request is what
        // raises its success toast.
        shadowOf(help).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertEquals("PDF Created successfully.", ShadowToast.getTextOfLatestToast());
    }

    /** Without images the create button stays off and the quality option asks for images instead of opening. */
    @Test
    public void withoutImagesTheOptionsAskForImages() {
        CreatePDFActivity screen = Robolectric.buildActivity(CreatePDFActivity.class).setup().visible().get();
        assertTrue(!screen.findViewById(R.id.pdfCreate).isEnabled());
        RecyclerView options = screen.findViewById(R.id.enhancement_options_recycle_view);
        TestBackend.await(() -> options.getChildCount() == 2);
        // The second of the two option cards is the quality option. With no images it shows a
        // snackbar instead of a dialog, and the snackbar is found by its text among the window's
        // views.
        options.getChildAt(1).findViewById(R.id.container_card_view).performClick();
        TestBackend.await(() -> TestBackend.texts(screen.getWindow().getDecorView())
                .contains(screen.getString(R.string.snackbar_no_images)));
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    private static Uri picture(Activity activity) throws Exception {
        // Writes a small solid-colour 120 by 90 JPEG into the activity's cache folder and returns
        // its file URI, to be handed back as if it had been chosen in the picker.
        File file = new File(activity.getCacheDir(), "site.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF43A047);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
