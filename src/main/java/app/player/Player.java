/*
 * Wraps one IndicatorAnimator built from the given config and listener and forwards control to it:
 * start ends any running animation and then resets it, pause only ends it, and setProgress passes
 * the value straight through.
 */
package app.player;

import indicator.animation.AnimationFactory;
import indicator.animation.IndicatorAnimator;

import app.widget.indicator.IndicatorConfig;

public class Player {
    private IndicatorAnimator animator;

    public Player(IndicatorConfig config, AnimationFactory.AnimationListener listener) {
        animator = new IndicatorAnimator(config, listener);
    }

    public void start() {
        if(animator != null) {
            animator.endAnimation();
            animator.reset();
        }
    }

    public void pause() {
        if(animator != null)
            animator.endAnimation();
    }

    public void setProgress(float progress) {
        if(animator != null)
            animator.setProgress(progress);
    }
}
