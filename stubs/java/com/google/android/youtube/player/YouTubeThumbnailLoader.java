/*
 * Stand-in for YouTubeThumbnailLoader of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: the loader
 * takes a video id and tells its listener once the thumbnail view has been given it; no image is
 * fetched (no remote host is called).
 */
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {

    enum ErrorReason {
        NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN
    }

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    void setVideo(String videoId);

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void release();
}
