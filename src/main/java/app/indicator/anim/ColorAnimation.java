/*
 * Animates between two colors and reports them through a ColorValue to the listener. setColors
 * installs two ARGB-evaluated int holders, one running from start to end and one from end to
 * start. On each frame, onColorUpdate reads both into the shared ColorValue. setProgress lets the
 * caller seek the animation by fraction instead of running it.
 */
package app.indicator.anim;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import counters.ColorValue;
import indicator.animation.AnimationFactory;

public class ColorAnimation extends AnimatorHelper<ValueAnimator> {

    int startColor;
    int endColor;
    /**
     * One instance is reused for every update, so listeners see the same object on each frame.
     */
    private ColorValue colorValue = new ColorValue();

    public ColorAnimation(AnimationFactory.AnimationListener listener) {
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
                onColorUpdate(animation);
            }
        });

        return animator;
    }

    @Override
    public ColorAnimation setProgress(float progress) {
        if (animator != null) {
            // Progress is a fraction of the duration: with 350 ms, a progress of 0.5 seeks to 175
            // ms.
            long playTime = (long) (progress * duration);
            // Seeking is skipped until setColors has installed values.
            if(animator.getValues() != null && animator.getValues().length > 0){
                animator.setCurrentPlayTime(playTime);
            }
        }

        return this;
    }

    public ColorAnimation setColors(int colorFrom, int colorTo) {
        // Unchanged colors keep the existing holders.
        if (animator != null && hasChanged(colorFrom, colorTo)) {
            this.startColor = colorFrom;
            this.endColor = colorTo;

            PropertyValuesHolder progressHolder = createColorHolder(false);
            PropertyValuesHolder progressReverseHolder = createColorHolder(true);
            animator.setValues(progressHolder, progressReverseHolder);
        }

        return this;
    }

    private boolean hasChanged(int colorFrom, int colorTo) {
        return this.startColor != colorFrom || this.endColor != colorTo;
    }

    private void onColorUpdate(ValueAnimator animation) {
        // These names must match the ones used in createColorHolder.
        int colorTo = (int) animation.getAnimatedValue("ANIMATION_COLOR");
        int colorFrom = (int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE");

        colorValue.setColor(colorTo);
        colorValue.setReverseColor(colorFrom);

        if (listener != null) {
            listener.onValueUpdate(colorValue);
        }
    }

    /**
     * The forward holder runs startColor to endColor under ANIMATION_COLOR, and the reverse holder
     * swaps them under ANIMATION_COLOR_REVERSE, so at any moment the two values are mirror
     * positions of the same fade.
     */
    PropertyValuesHolder createColorHolder(boolean reverse) {
        String property;
        int colorTo;
        int colorFrom;
        if (reverse) {
            property = "ANIMATION_COLOR_REVERSE";
            colorTo = this.startColor;
            colorFrom = this.endColor;
        } else {
            property = "ANIMATION_COLOR";
            colorTo = this.endColor;
            colorFrom = this.startColor;
        }

        PropertyValuesHolder colorHolder = PropertyValuesHolder.ofInt(property, colorFrom, colorTo);
        colorHolder.setEvaluator(new ArgbEvaluator());
        return colorHolder;
    }
}
