/*
 * Stand-in for YouTubeBaseActivity of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: the activity
 * that hosts a YouTubePlayerView; a plain Activity here.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
