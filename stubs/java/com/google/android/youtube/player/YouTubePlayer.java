/*
 * Stand-in for YouTubePlayer of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: a player
 * remembers the video it is given and plays it by handing its watch URL to whatever on the
 * device views it.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    void release();
}
