/*
 * Lazily builds and caches one instance of each indicator animation class, and every one of them
 * shares the listener given at construction, so all animations report their values to the same
 * receiver. Each getter creates its object on the first call and returns that same object
 * afterwards. Repeated configuration calls therefore reconfigure one instance per slot rather than
 * stacking new ones. IndicatorAnimator owns one factory and picks the getter that matches the
 * configured transition.
 */
package indicator.animation;

import app.indicator.anim.BaseAnimation;
import app.indicator.anim.ColorAnimation;
import app.indicator.anim.FillAnimation;
import app.indicator.anim.ScaleAnimation;
import app.indicator.anim.SlideAnimation;
import app.indicator.anim.SwapAnimation;
import app.indicator.anim.ThinWormAnimation;
import app.indicator.anim.WormAnimation;
import app.indicator.anim.WormAnimation2;
import app.indicator.data.AnimationValue;

public class AnimationFactory {

    public interface AnimationListener {
        void onValueUpdate(AnimationValue value);
    }

    /**
     * Passed to every animation built here; it has no setter, so an instance created late still
     * reports to the listener given at construction.
     */
    private AnimationListener listener;

    private ColorAnimation colorAnimation;
    private WormAnimation dropAnimation;
    private FillAnimation fillAnimation;
    private BaseAnimation scaleAnimation;
    private ScaleAnimation scaleDownAnimation;
    private SlideAnimation slideAnimation;
    private SwapAnimation swapAnimation;
    private ThinWormAnimation thinWormAnimation;
    private WormAnimation2 wormAnimation;


    public AnimationFactory(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * The first call creates the instance and later calls return it, so settings the caller
     * applies stay on the object until it is configured again.
     */
    public ColorAnimation getColorAnimation() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(listener);
        }
        return colorAnimation;
    }

    /**
     * The drop slot holds a WormAnimation, separate from the WormAnimation2 returned by
     * getWormAnimation, so the drop and worm transitions never share an object.
     */
    public WormAnimation getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new WormAnimation(listener);
        }
        return dropAnimation;
    }

    public FillAnimation getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(listener);
        }
        return fillAnimation;
    }

    public BaseAnimation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new BaseAnimation(listener);
        }
        return scaleAnimation;
    }

    public ScaleAnimation getScaleDownAnimation() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleAnimation(listener);
        }
        return scaleDownAnimation;
    }

    public SlideAnimation getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(listener);
        }
        return slideAnimation;
    }

    public SwapAnimation getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(listener);
        }
        return swapAnimation;
    }

    public ThinWormAnimation getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(listener);
        }
        return thinWormAnimation;
    }

    public WormAnimation2 getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new WormAnimation2(listener);
        }
        return wormAnimation;
    }
}
