/*
 * Stand-in for YouTubeThumbnailView of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: an ImageView
 * whose loader records the video id on the view (as its content description) and reports it
 * loaded on the view's next frame, as the real loader reports asynchronously.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.onInitializationSuccess(this, new Loader());
    }

    private final class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener listener;
        private boolean released;

        @Override
        public void setVideo(String videoId) {
            if (released) {
                throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
            }
            setContentDescription(videoId);
            // onThumbnailError is never called, so every id, even an unknown one, is reported as
            // loaded.
            post(() -> {
                if (!released && listener != null) {
                    listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                }
            });
        }

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            this.listener = listener;
        }

        @Override
        public void release() {
            released = true;
            listener = null;
        }
    }
}
