package video.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoThumbnailLoader {

    static MediaMetadataRetriever retriever;

    /**
     * Best-effort extraction of a YouTube video id from an arbitrary URL.
     * Returns null if no id can be found.
     */
    public static String extractYoutubeId(String url) {
        String pattern = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.matches())
            return matcher.group(1);
        return null;
    }


    /**
     * A null frame leaves the ImageView's current image in place.
     */
    private static void showBitmap(Bitmap bitmap, ImageView thumbnail) {
        Log.e("ui", "11");
        if (bitmap != null)
            thumbnail.setImageBitmap(bitmap);
    }

    private static void loadFrame(String videoUrl, Handler handler, ImageView thumbnail) {
        MediaMetadataRetriever frameRetriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed, so the URL is opened with no extra request headers.
            frameRetriever.setDataSource(videoUrl, new HashMap<String, String>());
            retriever = frameRetriever;
            Bitmap bitmap = frameRetriever.getFrameAtTime();
            // Views may only be touched on the main thread, so the frame is handed back through the
            // main-looper handler.
            handler.post(() -> showBitmap(bitmap, thumbnail));
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                frameRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the first frame of the given video URL into the provided ImageView.
     * The frame is read on a background thread and shown on the main thread.
     */
    public static void loadThumbnail(String videoUrl, ImageView thumbnail) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            executor.execute(() -> loadFrame(videoUrl, handler, thumbnail));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
