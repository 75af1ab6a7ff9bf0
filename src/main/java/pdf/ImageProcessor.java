/*
 * Singleton that turns a picker result into file paths the PDF writer can read, and makes
 * grayscale copies of bitmaps. openImagePicker starts the system chooser; the activity's
 * onActivityResult then hands the returned Intent to getPickedImagePaths, whose paths
 * BitmapFactory.decodeFile can open.
 */
package pdf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Picking the PDF's images from the device, and their grayscale copies. */
public class ImageProcessor {

    private static final ImageProcessor INSTANCE = new ImageProcessor();

    /** The scale type of the next PDF's images ("maintain_aspect_ratio" keeps each image's proportions). */
    public String imagePath;

    public static ImageProcessor getInstance() {
        return INSTANCE;
    }

    /** Opens the device's image picker (several images at once); the pick comes back to onActivityResult with requestCode. */
    public static void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked images as file paths: file URIs as they are, content URIs copied into the cache folder. */
    public ArrayList<String> getPickedImagePaths(Context context, Intent result) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as ClipData and a single pick as getData, so both are
        // checked and either way fills the list.
        ClipData clip = result.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (result.getData() != null) {
            uris.add(result.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            // Content URIs have no readable path, so each is copied into the cache; the index
            // keeps names apart when several copies share one millisecond. The ".jpg" name is used
            // whatever the source's type.
            File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(copy.getAbsolutePath());
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
        return paths;
    }

    public Bitmap toGrayscale(Bitmap source) {
        // The copy is always ARGB_8888, whatever the source's config.
        Bitmap gray = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 makes the colour filter turn each pixel into its gray luminance, so drawing
        // the source through the paint gives a gray copy with alpha kept.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(gray).drawBitmap(source, 0, 0, paint);
        return gray;
    }
}
