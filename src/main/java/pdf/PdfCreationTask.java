/*
 * Writes the PDF off the main thread as an AsyncTask: onPreExecute shows the callback's progress
 * dialog, doInBackground builds the document with the com.lowagie PDF classes, and onPostExecute
 * reports success with the file path. Every failure inside doInBackground returns null, which
 * reaches the callback as false with a null path.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import callback.PdfCreationCallback;
import in.nic.bhopal.sbmodf.create_pdf.model.ImageToPDFOptions;

/**
 * Writes the options' images into {folder}/{outFileName}.pdf, one image a page, each re-encoded as
 * JPEG at the options' quality and fitted inside the margins (kept to its aspect ratio under
 * "maintain_aspect_ratio", else stretched), centred on a page of the options' size and colour.
 */
public class PdfCreationTask extends AsyncTask<Void, Void, String> {

    private final ImageToPDFOptions options;
    private final String folder;
    private final PdfCreationCallback callback;

    public PdfCreationTask(ImageToPDFOptions options, String folder, PdfCreationCallback callback) {
        this.options = options;
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.showProgressDialog();
    }

    @Override
    protected String doInBackground(Void... voids) {
        File dir = new File(folder);
        // mkdirs runs only when the folder is missing; if it can't be made, the task returns null
        // before any file is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, options.getOutFileName() + ".pdf");
        Rectangle page = new Rectangle(PageSize.getRectangle(options.getPageSize()));
        page.setBackgroundColor(new java.awt.Color(options.getPageColor()));
        Document document = new Document(page, options.getMarginLeft(), options.getMarginRight(),
                options.getMarginTop(), options.getMarginBottom());
        // A null or empty quality string means 100; otherwise it must parse as a whole number from
        // 0 to 100 for Bitmap.compress.
        int quality = options.getQualityString() == null || options.getQualityString().isEmpty()
                ? 100 : Integer.parseInt(options.getQualityString());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            PdfWriter.getInstance(document, stream);
            document.open();
            // The usable box is the page less its margins; e.g. an A4 page of 595 × 842 points
            // with 36-point margins on every side leaves 523 × 770 for each image.
            float width = page.getWidth() - options.getMarginLeft() - options.getMarginRight();
            float height = page.getHeight() - options.getMarginTop() - options.getMarginBottom();
            for (String path : options.getImagesUri()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
                Image image = Image.getInstance(jpeg.toByteArray());
                if ("maintain_aspect_ratio".equals(options.getImageScaleType())) {
                    // scaleToFit sizes the image to the largest box inside the area with its ratio
                    // kept, while scaleAbsolute fills the area exactly.
                    image.scaleToFit(width, height);
                } else {
                    image.scaleAbsolute(width, height);
                }
                if (options.getBorderWidth() > 0) {
                    image.setBorder(Rectangle.BOX);
                    image.setBorderWidth(options.getBorderWidth());
                }
                // Centring adds half the unused width and height to the left and bottom margins;
                // with a 523 × 770 area and an image scaled to 523 × 392, the image sits (770 −
                // 392) / 2 = 189 points above the bottom margin.
                image.setAbsolutePosition(options.getMarginLeft() + (width - image.getScaledWidth()) / 2,
                        options.getMarginBottom() + (height - image.getScaledHeight()) / 2);
                document.add(image);
                // newPage after each image puts the next one on its own page.
                document.newPage();
            }
            document.close();
        } catch (Exception e) {
            Log.e("PdfCreationTask", "PDF not written", e);
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        callback.onPdfGenerated(path != null, path);
    }
}
