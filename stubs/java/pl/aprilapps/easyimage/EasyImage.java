/*
 * Stand-in for EasyImage (the EasyImage image-picker library, imported by the app as
 * pl.aprilapps.easyimage), which no registry reachable here serves. Only what the app calls:
 * taking a photo with the device's camera app into a new file, and reading the result back.
 * The photo goes to the app's external Pictures folder and is handed to the camera app through
 * the app's FileProvider (authority "<package>.provider", see res/xml/provider_paths.xml).
 */
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class EasyImage {

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /** The request code of a camera capture started here. */
    public static final int TAKE_PICTURE = 0x1A00;

    private static final String TAG = "EasyImage";
    private static final String PREFS = "easyimage";
    private static final String KEY_PHOTO = "last_photo";
    private static final String KEY_TYPE = "type";

    private EasyImage() {
    }

    /** Starts the camera app for a photo; type comes back with the result. */
    public static void openCameraForImage(Fragment fragment, int type) {
        Context context = fragment.requireContext();
        try {
            File photo = newPhotoFile(context);
            prefs(context).edit().putString(KEY_PHOTO, photo.getAbsolutePath()).putInt(KEY_TYPE, type).apply();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, TAKE_PICTURE);
        } catch (IOException | ActivityNotFoundException e) {
            Log.e(TAG, "camera not started", e);
        }
    }

    /** Hands a camera result to the callbacks; results of other requests are left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            Callbacks callbacks) {
        if (requestCode != TAKE_PICTURE) {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(ImageSource.CAMERA_IMAGE, type);
            return;
        }
        String path = prefs.getString(KEY_PHOTO, null);
        File photo = path == null ? null : new File(path);
        if (photo == null || !photo.isFile() || photo.length() == 0) {
            callbacks.onImagePickerError(new IOException("No photo was taken"), ImageSource.CAMERA_IMAGE, type);
            return;
        }
        prefs.edit().remove(KEY_PHOTO).apply();
        callbacks.onImagesPicked(Collections.singletonList(photo), ImageSource.CAMERA_IMAGE, type);
    }

    /** The file of a capture that was cancelled, or null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        SharedPreferences prefs = prefs(context);
        String path = prefs.getString(KEY_PHOTO, null);
        if (path == null) {
            return null;
        }
        prefs.edit().remove(KEY_PHOTO).apply();
        File photo = new File(path);
        return photo.exists() ? photo : null;
    }

    private static File newPhotoFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "Pictures");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
