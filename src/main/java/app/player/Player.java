package app.player;

import indicator.animation.AnimationFactory;
import indicator.animation.IndicatorAnimator;

import app.widget.indicator.IndicatorConfig;

/**
 * Every call is ignored when no animator is held.
 */
public class Player {
    private IndicatorAnimator player;

    public Player(IndicatorConfig config, AnimationFactory.AnimationListener listener) {
        player = new IndicatorAnimator(config, listener);
    }

    /**
     * Ends any running animation before reset so playback starts from the beginning.
     */
    public void start() {
        if(player != null) {
            player.endAnimation();
            player.reset();
        }
    }

    public void pause() {
        if(player != null)
            player.endAnimation();
    }

    public void setVolume(float volume) {
        if(player != null)
            player.setProgress(volume);
    }
}
