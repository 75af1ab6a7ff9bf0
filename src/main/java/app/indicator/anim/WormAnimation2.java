/*
 * Builds an AnimatorSet in which two half-length int animators move the bar's edges one after the
 * other, the leading edge first and then the trailing one. Both write into one shared
 * TripleCounter (first is the left edge, second the right edge, third the height) and notify the
 * listener on every frame. setDimensions rebuilds the set only when an input changes. setProgress
 * seeks each child by hand, so a subclass can add a full-length child beside the two halves.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.TripleCounter;
import indicator.animation.AnimationFactory;

/**
 * Worm animation: a rounded bar (first value its start, second its end) stretches from the
 * selected dot to the one being selected in the first half, then pulls its tail after it.
 */
public class WormAnimation2 extends AnimatorHelper<AnimatorSet> {

    /**
     * Package-private so ThinWormAnimation can compare them. They start at 0, so a first call of
     * setDimensions(0, 0, 0, false) matches them and builds nothing.
     */
    int coordinateStart;
    int coordinateEnd;
    int radius;
    boolean isRightSide;
    final TripleCounter value = new TripleCounter();

    public WormAnimation2(AnimationFactory.AnimationListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public WormAnimation2 withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public WormAnimation2 setDimensions(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        if (this.coordinateStart != coordinateStart || this.coordinateEnd != coordinateEnd
                || this.radius != radius || this.isRightSide != isRightSide) {
            // A fresh set each time, so children built for an older range are dropped rather than
            // played alongside the new ones.
            animator = createAnimator();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.isRightSide = isRightSide;
            // Before any frame the bar is one dot wide: its edges sit a radius either side of the
            // start centre and its height is two radii.
            value.setFirst(coordinateStart - radius);
            value.setSecond(coordinateStart + radius);
            value.setThird(radius * 2);

            // Moving right from 20 to 60 with radius 6, side is 6: the head moves the right edge
            // from 26 to 66, then the tail moves the left edge from 14 to 54. Moving left, side is
            // -6 and the head drives the left edge instead.
            int side = isRightSide ? radius : -radius;
            // the head moves first, then the tail follows it
            ValueAnimator head = createWormAnimator(coordinateStart + side, coordinateEnd + side, isRightSide);
            ValueAnimator tail = createWormAnimator(coordinateStart - side, coordinateEnd - side, !isRightSide);
            animator.playSequentially(head, tail);
        }
        return this;
    }

    ValueAnimator createWormAnimator(int from, int to, final boolean movesEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // duration is read when the child is built, so withDuration must come before
        // setDimensions; a duration of 350 gives each half 175 ms.
        animator.setDuration(duration / 2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int moved = (int) animation.getAnimatedValue();
                if (movesEnd) {
                    value.setSecond(moved);
                } else {
                    value.setFirst(moved);
                }
                if (listener != null) {
                    listener.onValueUpdate(value);
                }
            }
        });
        return animator;
    }

    @Override
    public WormAnimation2 setProgress(float progress) {
        if (animator != null) {
            // With duration 350 and progress 0.7, playTime is 245: the head is set to 175
            // (finished), left drops to 70 and the tail gets 70, while a full-length child gets
            // 245. At 0.3 the head gets 105 and left turns negative, so max holds the tail at 0.
            long playTime = (long) (progress * duration);
            long left = playTime;
            // head and tail run one after the other, each taking what is left after the one
            // before; a child as long as the whole animation runs beside them
            for (Animator anim : animator.getChildAnimations()) {
                // The cast holds because only ValueAnimators are added to this set. The loop
                // counts on the head being listed before the tail.
                ValueAnimator child = (ValueAnimator) anim;
                if (child.getDuration() >= duration) {
                    child.setCurrentPlayTime(Math.min(playTime, child.getDuration()));
                    continue;
                }
                child.setCurrentPlayTime(Math.min(Math.max(left, 0), child.getDuration()));
                left -= child.getDuration();
            }
        }
        return this;
    }
}
