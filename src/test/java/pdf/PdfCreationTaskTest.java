/*
 * Runs PdfCreationTask end to end on two small PNG images and checks both the callbacks and the
 * output file. showProgressDialog must be called, and onPdfGenerated must report success with the
 * path folder/two.pdf. The PDF must have one page per image, and the first page must be A4 width.
 * All files live in a JUnit TemporaryFolder, which is removed after the test.
 */
package pdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.lowagie.text.pdf.PdfReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import callback.PdfCreationCallback;
import in.nic.bhopal.sbmodf.create_pdf.model.ImageToPDFOptions;

@RunWith(RobolectricTestRunner.class)
public class PdfCreationTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a solid red PNG of the given size and returns its absolute path; PNG is lossless, so
     * the quality value of 100 has no effect.
     */
    private String image(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void twoImagesMakeATwoPagePdfAndTheCallbackGetsItsPath() throws Exception {
        ImageToPDFOptions options = new ImageToPDFOptions();
        ArrayList<String> images = new ArrayList<>();
        images.add(image("a.png", 40, 30));
        // One image is wider than it is tall (40x30) and the other taller than it is wide (20x50),
        // so aspect-ratio scaling meets both shapes.
        images.add(image("b.png", 20, 50));
        options.setImagesUri(images);
        options.setPageSize("A4");
        options.setQualityString("30");
        options.setImageScaleType("maintain_aspect_ratio");
        options.setPageColor(Color.WHITE);
        options.setOutFileName("two");
        // The test never creates the "pdfs" folder, yet the PdfReader below must open a file
        // inside it, so the task has to produce the folder.
        String folder = new File(tmp.getRoot(), "pdfs").getAbsolutePath();
        // Slot 0 records that progress was shown, slot 1 the success flag, and slot 2 the path; an
        // array lets the anonymous callback write them.
        final Object[] result = new Object[3];
        PdfCreationCallback callback = new PdfCreationCallback() {
            @Override
            public void showProgressDialog() {
                result[0] = true;
            }

            @Override
            public void onPdfGenerated(boolean success, String path) {
                result[1] = success;
                result[2] = path;
            }
        };

        // get() blocks until the background work completes; idling the main looper then runs work
        // posted to the main thread, such as the callbacks.
        new PdfCreationTask(options, folder, callback).execute().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, result[0]);
        assertEquals(true, result[1]);
        assertEquals(new File(folder, "two.pdf").getAbsolutePath(), result[2]);
        PdfReader reader = new PdfReader((String) result[2]);
        assertEquals(2, reader.getNumberOfPages());
        // An A4 page is 595 by 842 points; the 1-point tolerance allows for rounding.
        assertEquals(595f, reader.getPageSize(1).getWidth(), 1f);
        reader.close();
    }
}
