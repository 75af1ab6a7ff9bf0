/*
 * Builds a 350 ms accelerate-decelerate animator and, on each frame, copies six animated values
 * into one reused ShapeValue for the listener: two colours, two radii and two strokes.
 * setDimensions installs the holders, so it must run on an existing animator before playback,
 * since onFillUpdate reads each holder by name.
 */
package app.indicator.anim;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.ShapeValue;
import indicator.animation.AnimationFactory;

/**
 * Fill animation: the colours change as in ColorAnimation while the ring of the dot being selected
 * fills in (stroke 0 to radius, inner radius to half) and the one left empties again.
 */
public class FillAnimation extends ColorAnimation {

    private int radius;
    private int stroke;
    private final ShapeValue value = new ShapeValue();

    public FillAnimation(AnimationFactory.AnimationListener listener) {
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
                onFillUpdate(animation);
            }
        });
        return animator;
    }

    public FillAnimation setDimensions(int colorStart, int colorEnd, int radius, int stroke) {
        // Holders are replaced only when the animator exists and some argument changed; repeating
        // the same call does nothing.
        if (animator != null && (startColor != colorStart || endColor != colorEnd
                || this.radius != radius || this.stroke != stroke)) {
            this.startColor = colorStart;
            this.endColor = colorEnd;
            this.radius = radius;
            this.stroke = stroke;
            // With radius 20, the forward ring's inner radius shrinks from 20 to 10 while its
            // stroke grows from 0 to 20, and the reverse holders run the same ranges backwards. An
            // odd radius halves down, so 15 gives 7.
            animator.setValues(createColorHolder(false), createColorHolder(true),
                    holder("ANIMATION_RADIUS", radius, radius / 2), holder("ANIMATION_RADIUS_REVERSE", radius / 2, radius),
                    holder("ANIMATION_STROKE", 0, radius), holder("ANIMATION_STROKE_REVERSE", radius, 0));
        }
        return this;
    }

    /**
     * Each holder gets an IntEvaluator, so every frame value is a whole number that the int casts
     * in onFillUpdate can unbox.
     */
    private PropertyValuesHolder holder(String property, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    private void onFillUpdate(ValueAnimator animation) {
        value.setColor((int) animation.getAnimatedValue("ANIMATION_COLOR"));
        value.setReverseColor((int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE"));
        value.setRadius((int) animation.getAnimatedValue("ANIMATION_RADIUS"));
        value.setReverseRadius((int) animation.getAnimatedValue("ANIMATION_RADIUS_REVERSE"));
        value.setStroke((int) animation.getAnimatedValue("ANIMATION_STROKE"));
        value.setReverseStroke((int) animation.getAnimatedValue("ANIMATION_STROKE_REVERSE"));
        if (listener != null) {
            listener.onValueUpdate(value);
        }
    }
}
