/*
 * Adds a third animator to the worm's head-then-tail set that runs for the whole duration, taking
 * the bar height from two radii down to one and back. It is rebuilt only together with the worm's
 * own animators, when any dimension changes.
 */
package app.indicator.anim;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import indicator.animation.AnimationFactory;

/**
 * Thin worm: the worm whose bar also thins to one radius (third value) in the middle of the move
 * and swells back at its end.
 */
public class ThinWormAnimation extends WormAnimation2 {

    public ThinWormAnimation(AnimationFactory.AnimationListener listener) {
        super(listener);
    }

    @Override
    public ThinWormAnimation withDuration(long duration) {
        super.withDuration(duration);
        return this;
    }

    @Override
    public ThinWormAnimation setDimensions(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        // The same comparison is made here before calling super, because super stores the new
        // fields and a check after it would always find them equal.
        if (this.coordinateStart != coordinateStart || this.coordinateEnd != coordinateEnd
                || this.radius != radius || this.isRightSide != isRightSide) {
            // super runs first because it replaces animator with a fresh set; adding height before
            // it would put height on the discarded set.
            super.setDimensions(coordinateStart, coordinateEnd, radius, isRightSide);
            // With radius 6 the height goes 12, 6, 12. It writes only the third value, which
            // reaches the listener with the next head or tail update.
            ValueAnimator height = ValueAnimator.ofInt(radius * 2, radius, radius * 2);
            height.setInterpolator(new AccelerateDecelerateInterpolator());
            height.setDuration(duration);
            height.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    value.setThird((int) animation.getAnimatedValue());
                }
            });
            animator.playTogether(height);
        }
        return this;
    }
}
