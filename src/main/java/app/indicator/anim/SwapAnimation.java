/*
 * Adds nothing to SlideAnimation: its reversed second coordinate already moves the other dot the
 * opposite way.
 */
package app.indicator.anim;

import indicator.animation.AnimationFactory;

/**
 * Swap animation: the selected dot and the dot being selected change places, each moving the
 * other way (first and second value of the slide).
 */
public class SwapAnimation extends SlideAnimation {

    public SwapAnimation(AnimationFactory.AnimationListener listener) {
        super(listener);
    }
}
