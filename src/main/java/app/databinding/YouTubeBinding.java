/*
 * Holds one YouTubePlayerView from the layout; the class binds no data, so setting up and playing
 * video is done by code holding this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubeBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView playerView;

    protected YouTubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YouTubePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
