/*
 * Drives one ValueAnimator with two int properties that run in opposite directions over the same
 * 350 ms accelerate-decelerate curve. setRange loads both properties. On each frame onSlideUpdate
 * copies the two animated values into one shared TripleCounter and hands it to the listener.
 * setProgress seeks the animator instead of playing it, and it does nothing until setRange has
 * loaded values.
 */
package app.indicator.anim;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.TripleCounter;
import indicator.animation.AnimationFactory;

/**
 * Slide animation: the selected dot moves from one coordinate to the other (first value); swap
 * also moves the dot left the other way (second value).
 */
public class SlideAnimation extends AnimatorHelper<ValueAnimator> {

    /**
     * -1 marks that no range has been applied yet, so the first setRange with real coordinates
     * always differs and loads the holders.
     */
    private int coordinateStart = -1;
    private int coordinateEnd = -1;
    /**
     * One counter is reused for every frame, so listeners get the same instance each time with
     * first and second overwritten.
     */
    private final TripleCounter value = new TripleCounter();

    public SlideAnimation(AnimationFactory.AnimationListener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onSlideUpdate(animation);
            }
        });
        return animator;
    }

    public SlideAnimation setRange(int coordinateStart, int coordinateEnd) {
        // Holders are rebuilt only when the range changes, so repeated calls with the same
        // coordinates leave a running animation alone. With no animator the fields stay unchanged
        // as well, so the same range is still applied on a later call.
        if (animator != null && (this.coordinateStart != coordinateStart || this.coordinateEnd != coordinateEnd)) {
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            animator.setValues(holder("ANIMATION_COORDINATE", coordinateStart, coordinateEnd),
                    holder("ANIMATION_COORDINATE_REVERSE", coordinateEnd, coordinateStart));
        }
        return this;
    }

    @Override
    public SlideAnimation setProgress(float progress) {
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            // Progress is a fraction of the helper's duration; with a duration of 350, 0.5 seeks
            // to 175 ms. The update listener fires on the seek, so the listener receives the
            // matching values.
            animator.setCurrentPlayTime((long) (progress * duration));
        }
        return this;
    }

    private PropertyValuesHolder holder(String property, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    private void onSlideUpdate(ValueAnimator animation) {
        // From 20 to 60 the symmetric curve gives 40 to both values at the midpoint time, where
        // the two coordinates cross.
        value.setFirst((int) animation.getAnimatedValue("ANIMATION_COORDINATE"));
        value.setSecond((int) animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE"));
        if (listener != null) {
            listener.onValueUpdate(value);
        }
    }
}
