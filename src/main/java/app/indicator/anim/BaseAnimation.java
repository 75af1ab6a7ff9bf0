/*
 * Builds a 350 ms accelerate-decelerate animator and, on each frame, copies four animated values
 * into one ShapeValue handed to the listener. setScaleParams must run on an existing animator
 * before the animation starts, because the update reads holders by name and those holders are only
 * installed there.
 */
package app.indicator.anim;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.ShapeValue;
import indicator.animation.AnimationFactory;

/**
 * Scale animation: the colours change as in ColorAnimation while the dot being selected grows
 * from radius * scaleFactor to radius and the one left shrinks back. ScaleAnimation turns the
 * radius holders the other way round (scale down).
 */
public class BaseAnimation extends ColorAnimation {

    int radius;
    float scaleFactor;
    /**
     * One ShapeValue is reused for every frame, so a listener that keeps it will see it change on
     * the next update.
     */
    private final ShapeValue value = new ShapeValue();

    public BaseAnimation(AnimationFactory.AnimationListener listener) {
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
                onScaleUpdate(animation);
            }
        });
        return animator;
    }

    public BaseAnimation setScaleParams(int colorStart, int colorEnd, int radius, float scaleFactor) {
        // Holders are rebuilt only when the animator exists and some argument differs; an
        // identical call leaves the current holders as they are.
        if (animator != null && (startColor != colorStart || endColor != colorEnd
                || this.radius != radius || this.scaleFactor != scaleFactor)) {
            this.startColor = colorStart;
            this.endColor = colorEnd;
            this.radius = radius;
            this.scaleFactor = scaleFactor;
            animator.setValues(createColorHolder(false), createColorHolder(true),
                    createPropertyHolder(false), createPropertyHolder(true));
        }
        return this;
    }

    protected PropertyValuesHolder createPropertyHolder(boolean reverse) {
        String property;
        int start;
        int end;
        if (reverse) {
            property = "ANIMATION_SCALE_REVERSE";
            start = radius;
            // The cast truncates: radius 15 with scaleFactor 0.7 gives 10.5, stored as 10, so the
            // forward holder runs 10 to 15 and the reverse one 15 to 10.
            end = (int) (radius * scaleFactor);
        } else {
            property = "ANIMATION_SCALE";
            start = (int) (radius * scaleFactor);
            end = radius;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    private void onScaleUpdate(ValueAnimator animation) {
        // These names must match the ones used by the colour holders and by createPropertyHolder.
        value.setColor((int) animation.getAnimatedValue("ANIMATION_COLOR"));
        value.setReverseColor((int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE"));
        value.setRadius((int) animation.getAnimatedValue("ANIMATION_SCALE"));
        value.setReverseRadius((int) animation.getAnimatedValue("ANIMATION_SCALE_REVERSE"));
        if (listener != null) {
            listener.onValueUpdate(value);
        }
    }
}
