package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFileSaver {
    /**
     * Writes a JPEG under SBM_data_cmp in the app's external Pictures directory and returns its
     * absolute path.
     */
    public static String saveBitmapToTempFile(Context context, Bitmap bmpImage) {
        // Stays null only if createTempFile fails. Once the file exists, its path is returned even
        // if writing throws.
        String tmpImagePath = null;

        // getExternalFilesDir returns null when external storage is unavailable, which makes
        // toString throw here.
        String dirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        File storageDir = new File(dirPath + "/SBM_data_cmp/");
        // mkdir creates only this last level; the parent comes from getExternalFilesDir.
        if (!storageDir.exists()) {
            //If the directory is not exists we have to create the directory.
            storageDir.mkdir();
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "image" + timeStamp + "_";
        try {
            // createTempFile inserts random characters between prefix and suffix, so calls within
            // the same second do not collide.
            File imageFile = File.createTempFile(imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir      /* directory */
            );

            //Remember the file path so that it can be returned to the caller
            tmpImagePath = imageFile.getAbsolutePath();
            //Creating a new output stream and passing the image file
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            //Here we compress the image into the JPEG format
            bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpImagePath;
    }
}
