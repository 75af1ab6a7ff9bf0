/*
 * Stand-in for YouTubePlayerView of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: the view
 * initialises at once and gives its listener a player that hands the video's watch URL to the
 * device (ACTION_VIEW), where a YouTube app or a browser plays it.
 */
package com.google.android.youtube.player;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private PlayerStyle style = PlayerStyle.DEFAULT;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            // The style has no effect here except in the error log, unlike the library, which
            // changes the player's controls.
            this.style = style;
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void loadVideo(String videoId) {
            cueVideo(videoId);
            play();
        }

        @Override
        public void play() {
            if (videoId == null || playing) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
            if (!(getContext() instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                getContext().startActivity(intent);
                playing = true;
            } catch (ActivityNotFoundException e) {
                Log.e("YouTubePlayerView", "nothing on the device plays " + videoId + " (" + style + ")", e);
            }
        }

        @Override
        public void pause() {
            // Only clears the flag, so the video opened in another app keeps playing, unlike the
            // library's pause.
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void release() {
            // Later calls do not throw here, unlike a released player in the library.
            videoId = null;
            playing = false;
        }
    }
}
