/*
 * Copies the content behind a Uri into a DocCache folder under the app's external files directory,
 * named after the Uri's display name. call() returns the copy's absolute path. As a Callable it
 * can run off the main thread, for example through MainThreadExecutor.submit. Any IOException
 * makes call() return null.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class UriFileCopier implements Callable<String> {
    private final Uri uri;
    private String filePath;
    private Context context;

    public UriFileCopier(Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
    }

    /**
     * Reads DISPLAY_NAME from the first row. No cursor or no row gives null.
     */
    private String queryDisplayName(Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = cursor.getString(index);
            }
        }
        return name;
    }

    private String copyToCache(Uri uri) throws IOException {
        InputStream inputStream = context
                .getContentResolver()
                .openInputStream(uri);
        if (inputStream != null) {
            File file = new File(context.getExternalFilesDir(null), "DocCache");
            boolean isExists = file.exists();
            if (!isExists) {
                isExists = file.mkdirs();
            }
            if (isExists) {
                // getName keeps only the last path segment, and a null display name becomes the
                // file name "null". The canonical-path check then rejects any name, such as "..",
                // whose target would not sit inside DocCache.
                String name = new File(String.valueOf(queryDisplayName(uri))).getName();
                File target = new File(file, name);
                if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    inputStream.close();
                    throw new IOException("Invalid file name: " + name);
                }
                // call() returns null instead if copying fails part way
                filePath = file.getAbsolutePath() + "/" + name;
                // An existing file with the same name is overwritten.
                OutputStream outputStream = new FileOutputStream(filePath);
                byte[] buf = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                return filePath;
            } else {
                inputStream.close();
            }
        }
        // Reached when the Uri opens no stream or DocCache can't be created.
        return null;
    }

    @Override
    public String call() {
        try {
            filePath = copyToCache(uri);
        } catch (IOException e) {
            e.printStackTrace();
            filePath = null;
        }
        return filePath;
    }
}
