/*
 * Picks the storage permissions once, when the class loads: Android 13 (TIRAMISU) and later ask
 * for READ_MEDIA_IMAGES, earlier versions for reading and writing external storage.
 */
package pdf;

import android.Manifest;
import android.os.Build;

/** The permissions the PDF screen needs to read the images it is given. */
public final class PermissionConstants {

    private PermissionConstants() {
    }

    public static final String[] STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
