/*
 * Supplies the scale holders for the base animation, scaling radius by scaleFactor in one
 * direction and back in the other.
 */
package app.indicator.anim;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import indicator.animation.AnimationFactory;

public class ScaleAnimation extends BaseAnimation {

    public ScaleAnimation(AnimationFactory.AnimationListener listener) {
        super(listener);
    }

    @Override
    protected PropertyValuesHolder createPropertyHolder(boolean reverse) {
        String property;
        int start;
        int end;

        if (reverse) {
            property = "ANIMATION_SCALE_REVERSE";
            end = radius;
            // Reverse mirrors the forward run: with radius 10 and scaleFactor 0.75, forward goes
            // from 10 to 7 after truncation and reverse from 7 to 10.
            start = (int) (end * scaleFactor);

        } else {
            property = "ANIMATION_SCALE";
            start = radius;
            end = (int) (start * scaleFactor);
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
