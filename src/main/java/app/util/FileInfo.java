/*
 * Reads a picked file's display name and byte size through the ContentResolver, and falls back to
 * the Uri itself when the provider gives nothing. getSizeInBytes feeds getFileSize, and
 * getFileSize feeds getSizeMb. Every other size method is one of these under another name, so all
 * sizes agree for one Uri. Each call runs its own query, so asking for both name and size costs
 * two queries.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/** Name and size of a file the user picked, as its content Uri tells them. */
public final class FileInfo {

    private FileInfo() {
    }

    /** The display name of the picked file, or the Uri's last path segment. */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            // try-with-resources accepts a null cursor and then skips close, so a provider that
            // returns no cursor is handled by the null check below.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // A provider may lack the DISPLAY_NAME column; getColumnIndex then gives -1
                    // and the last path segment is used instead.
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        return name != null ? name : uri.getLastPathSegment();
    }

    /** Size in bytes; 0 when it cannot be told. */
    public static long getSizeInBytes(Context context, Uri uri) {
        // A file Uri is measured on disk. File.length gives 0 for a missing file, which matches
        // the 0 this method uses for an unknown size.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                // SIZE may be absent or null when the provider does not know the size; both cases
                // end in the 0 below.
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (RuntimeException e) {
            // Query failures such as a refused permission or an unknown Uri surface as runtime
            // exceptions and are reported as size 0.
            return 0;
        }
        return 0;
    }

    /** Size in KB. */
    public static float getFileSize(Context context, Uri uri) {
        // Divides in float, so 2048 bytes give 2.0 and 1536 give 1.5; an unknown size gives 0.
        return getSizeInBytes(context, uri) / 1024f;
    }

    public static float getFileSizeKb(Context context, Uri uri) { return getFileSize(context, uri); }
    public static float getFileSizeInKb(Context context, Uri uri) { return getFileSize(context, uri); }
    public static float getSizeInKb(Context context, Uri uri) { return getFileSize(context, uri); }
    public static float fileSizeKb(Context context, Uri uri) { return getFileSize(context, uri); }

    /** Size in MB. */
    public static float getSizeMb(Context context, Uri uri) {
        // Divides by 1024 a second time: 3145728 bytes become 3072 KB, which become 3.0 MB.
        return getFileSize(context, uri) / 1024f;
    }

    public static float getSizeInMb(Context context, Uri uri) { return getSizeMb(context, uri); }
}
