/*
 * Exposes a single media player view from its layout so that callers can attach a player to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;

    /**
     * Stores the player view passed in by the subclass.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int localFieldCount, PlayerView playerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.playerView = playerView;
    }
}
