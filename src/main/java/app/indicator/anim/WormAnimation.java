/*
 * Animates an indicator shape as width, height and corner radius, all reported together through
 * one TripleCounter. Whenever any dimension changes, setDimensions builds an AnimatorSet of five
 * ValueAnimators. Width runs over the full duration, while height and radius each run over half
 * the duration out and half the duration back. setProgress then seeks each child by a shared play
 * time instead of running the set.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.TripleCounter;
import indicator.animation.AnimationFactory;

public class WormAnimation extends AnimatorHelper<AnimatorSet> {

    /**
     * The last dimensions used, so setDimensions can skip rebuilding when nothing has changed.
     */
    private int startWidth;
    private int endWidth;
    private int startHeight;
    private int endHeight;
    private int radius;

    private TripleCounter shapeValue = new TripleCounter();

    public WormAnimation(AnimationFactory.AnimationListener listener) {
        super(listener);
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    private enum AnimatedProperty {
        Width, Height, Radius
    }

    /**
     * Child durations are fixed when setDimensions builds them, so a new duration only takes
     * effect at the next rebuild.
     */
    public WormAnimation withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public WormAnimation setDimensions(int sw, int ew, int sh, int eh, int radius) {
        if (hasChanged(sw, ew, sh, eh, radius)) {
            // A fresh set replaces the old one and drops the previous children.
            animator = createAnimator();

            this.startWidth = sw;
            this.endWidth = ew;
            this.startHeight = sh;
            this.endHeight = eh;
            this.radius = radius;

            // The radius dips to two thirds and then returns. A radius of 12 gives 8, and a 350 ms
            // duration gives 175 ms halves.
            int rad = (int) (radius / 1.5);
            long halfDuration = duration / 2;

            ValueAnimator width = createValueAnimator(sw, ew, duration, AnimatedProperty.Width);
            ValueAnimator height = createValueAnimator(sh, eh, halfDuration, AnimatedProperty.Height);
            ValueAnimator radHalf = createValueAnimator(radius, rad, halfDuration, AnimatedProperty.Radius);
            ValueAnimator heightReverse = createValueAnimator(eh, sh, halfDuration, AnimatedProperty.Height);
            ValueAnimator radHalfReverse = createValueAnimator(rad, radius, halfDuration, AnimatedProperty.Radius);

            // Height, radius and width start together. The two reverse animators start after the
            // first height animator ends, which is after half the duration.
            animator.play(height).with(radHalf).with(width).before(heightReverse).before(radHalfReverse);
        }

        return this;
    }


    @Override
    public WormAnimation setProgress(float progress) {
        if (animator != null) {
            long playTime = (long) (progress * duration);

            // animators after the full-length one belong to the second phase
            boolean reverse = false;

            for (Animator anim : animator.getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) anim;
                long animDuration = valueAnimator.getDuration();

                // Second-phase animators are offset by their own length, which equals the length
                // of the first phase. With 350 ms and progress 0.8, playTime is 280, which puts
                // the first-phase halves at their 175 ms end, width at 280 and the reverse ones at
                // 105.
                long progressTime = reverse ? playTime - animDuration : playTime;
                // Second-phase animators are left alone until their phase begins; at progress 0.3,
                // for example, 105 minus 175 is negative.
                if (progressTime < 0) continue;
                progressTime = (progressTime >= animDuration) ? animDuration : progressTime;

                if(valueAnimator.getValues() != null && valueAnimator.getValues().length > 0){
                    valueAnimator.setCurrentPlayTime(progressTime);
                }

                if (!reverse && animDuration >= duration) {
                    reverse = true;
                }
            }
        }

        return this;
    }

    private ValueAnimator createValueAnimator(int from, int to, long duration, final AnimatedProperty property) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onValueUpdate(animation, property);
            }
        });

        return animator;
    }

    private boolean hasChanged(int sw, int ew, int sh, int eh, int radius) {
        if (this.startWidth != sw) return true;
        if (this.endWidth != ew) return true;
        if (this.startHeight != sh) return true;
        if (this.endHeight != eh) return true;
        return this.radius != radius;
    }

    private void onValueUpdate(ValueAnimator valueAnimator, AnimatedProperty property) {
        // Each child updates its own slot and the whole triple is reported, so one frame can
        // produce several listener calls.
        int value = (int) valueAnimator.getAnimatedValue();
        switch (property) {
            case Width:
                shapeValue.setFirst(value);
                break;
            case Height:
                shapeValue.setSecond(value);
                break;
            case Radius:
                shapeValue.setThird(value);
                break;
        }

        if (listener != null) {
            listener.onValueUpdate(shapeValue);
        }
    }
}
