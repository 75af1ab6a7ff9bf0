/*
 * Base for indicator animators. It builds its Animator through the subclass's createAnimator in
 * the constructor and keeps a listener and a duration that defaults to 350 ms.
 */
package app.indicator.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;

import indicator.animation.AnimationFactory;

public abstract class AnimatorHelper<T extends Animator> {

    protected AnimationFactory.AnimationListener listener;
    protected T animator;

    protected long duration = 350;

    public AnimatorHelper(AnimationFactory.AnimationListener listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public abstract T createAnimator();

    public abstract AnimatorHelper setProgress(float progress);

    public AnimatorHelper setDuration(long duration) {
        this.duration = duration;

        // Only a single ValueAnimator takes the duration directly. An AnimatorSet subclass uses
        // the field when it builds its children.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }

        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void cancel() {
        if (animator != null && animator.isStarted()) {
            // end jumps the animator to its final values.
            animator.end();
        }
    }
}
