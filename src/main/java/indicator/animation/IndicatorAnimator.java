/*
 * Turns the indicator's configured transition into either a playing animation or one placed at a
 * given progress. reset and setProgress set the mode fields and call startAnimation, which
 * switches on config.getTransition() to one create method. Each create method reads colors,
 * radius, positions and duration from the shared IndicatorConfig and configures the cached
 * instance from AnimationFactory. It then either starts that instance or sets it to the stored
 * progress. The result is kept in currentAnimation so endAnimation can cancel it, and because the
 * factory reuses instances, every call reconfigures the same object for a given transition type.
 */
package indicator.animation;

import app.indicator.anim.AnimationType;
import app.indicator.anim.AnimatorHelper;
import app.indicator.utils.CoordinateUtils;
import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.Orientation;

public class IndicatorAnimator {

    private AnimationFactory factory;
    private IndicatorConfig config;
    private AnimationFactory.AnimationListener listener;
    /**
     * Holds the last animation a create method configured; it stays null until one runs, and the
     * NONE case leaves it unchanged, so endAnimation may cancel an animation from an earlier
     * transition.
     */
    private AnimatorHelper currentAnimation;

    /**
     * Decides in every create method between setProgress (true) and start (false); setProgress
     * sets it and reset clears it, each before startAnimation runs, so the flag is current when
     * the branch reads it.
     */
    private boolean useProgress;
    /**
     * Passed unchanged to the animation's setProgress, and read only while useProgress is true.
     */
    private float progress;

    public IndicatorAnimator(IndicatorConfig config, AnimationFactory.AnimationListener listener) {
        this.factory = new AnimationFactory(listener);
        this.listener = listener;
        this.config = config;
    }

    // region PRIVATE - Create methods

    private void startAnimation(){
        // The transition is read on every call, so a change in the config takes effect on the next
        // reset or setProgress.
        AnimationType type = config.getTransition();

        switch (type) {
            case NONE:
                // NONE configures no animation; the listener receives null instead of an animation
                // value.
                listener.onValueUpdate(null);
                break;
            case COLOR:
                createColorAnimation();
                break;

            case SCALE:
                createScaleAnimation();
                break;

            case WORM:
                createWormAnimation();
                break;

            case FILL:
                createFillAnimation();
                break;

            case SLIDE:
                createSlideAnimation();
                break;

            case THIN_WORM:
                createThinWormAnimation();
                break;

            case DROP:
                createDropAnimation();
                break;

            case SWAP:
                createSwapAnimation();
                break;

            case SCALE_DOWN:
                createScaleDownAnimation();
                break;

            // Any other type does nothing: no listener call, and currentAnimation keeps its
            // previous value.
            default:

                break;
        }
    }

    private void createColorAnimation(){
        int unselectedColor = config.getUnselectedColor();;
        int selectedColor = config.getSelectedColor();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getColorAnimation()
                .setColors(selectedColor, unselectedColor)
                .setDuration(duration);

        // setProgress places the animation at a fixed point instead of running it over duration;
        // every create method ends with this same branch.
        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    /**
     * Configures the drop animation from two pixel coordinates along the indicator, plus size
     * values derived from radius and padding.
     */
    private void createDropAnimation(){
        // When isInteractiveAnimation, the range runs from getSelectedPosition to
        // getSelectingPosition; otherwise from getLastSelectedPosition to getSelectedPosition.
        int heightValueFrom = config.isInteractiveAnimation()
                ? config.getSelectedPosition()
                : config.getLastSelectedPosition();

        int heightValueTo = config.isInteractiveAnimation()
                ? config.getSelectingPosition()
                : config.getSelectedPosition();

        // CoordinateUtils turns an indicator position into a pixel coordinate, so the animation
        // range is in pixels, not position indexes.
        int heightFromCoordinate = CoordinateUtils.getCoordinate(config, heightValueFrom);
        int heightToCoordinate = CoordinateUtils.getCoordinate(config, heightValueTo);

        int paddingLeft = config.getPaddingLeft();
        int paddingTop = config.getPaddingTop();
        // For HORIZONTAL orientation, the top padding replaces
        // paddingLeft as the offset.
        if(config.getOrientation() == Orientation.HORIZONTAL){
            paddingLeft = paddingTop;
        }

        int radius = config.getRadius();

        long duration = config.getAnimationDuration();

        // With radius 10 and paddingLeft 4, the third and fourth dimension arguments are 34 and 14,
        // and radius 10 is last.
        AnimatorHelper animation = factory
                .getDropAnimation()
                .withDuration(duration)
                .setDimensions(heightFromCoordinate, heightToCoordinate, radius * 3 + paddingLeft,
                        radius + paddingLeft, radius);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    private void createFillAnimation(){
        int unselectedColor = config.getUnselectedColor();;
        int selectedColor = config.getSelectedColor();
        int radius = config.getRadius();
        int stroke = config.getStroke();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getFillAnimation()
                .setDimensions(selectedColor, unselectedColor, radius, stroke)
                .setDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    /**
     * Takes the same parameters as createScaleDownAnimation but applies them to the object from
     * getScaleAnimation, so the two transitions keep separate state.
     */
    private void createScaleAnimation(){
        int unselectedColor = config.getUnselectedColor();;
        int selectedColor = config.getSelectedColor();

        int radius = config.getRadius();
        float scaleFactor = config.getScale();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getScaleAnimation()
                .setScaleParams(selectedColor, unselectedColor, radius, scaleFactor)
                .setDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    private void createScaleDownAnimation(){
        int unselectedColor = config.getUnselectedColor();;
        int selectedColor = config.getSelectedColor();

        int radius = config.getRadius();
        float scaleFactor = config.getScale();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getScaleDownAnimation()
                .setScaleParams(selectedColor, unselectedColor, radius, scaleFactor)
                .setDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    /**
     * Slide, swap and both worm methods compute the same range: from the selected to the selecting
     * position when interactive, otherwise from the last selected to the selected one; for
     * example, a non-interactive move from 1 to 3 yields the coordinates of positions 1 and 3.
     */
    private void createSlideAnimation(){
        int coordinateFromValue = config.isInteractiveAnimation()
                ? config.getSelectedPosition()
                : config.getLastSelectedPosition();

        int coordinateToValue = config.isInteractiveAnimation()
                ? config.getSelectingPosition()
                : config.getSelectedPosition();

        int coordinateFrom = CoordinateUtils.getCoordinate(config, coordinateFromValue);
        int coordinateTo = CoordinateUtils.getCoordinate(config, coordinateToValue);

        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getSlideAnimation()
                .setRange(coordinateFrom, coordinateTo)
                .setDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    private void createSwapAnimation(){
        int coordinateFromValue = config.isInteractiveAnimation()
                ? config.getSelectedPosition()
                : config.getLastSelectedPosition();

        int coordinateToValue = config.isInteractiveAnimation()
                ? config.getSelectingPosition()
                : config.getSelectedPosition();

        int coordinateFrom = CoordinateUtils.getCoordinate(config, coordinateFromValue);
        int coordinateTo = CoordinateUtils.getCoordinate(config, coordinateToValue);

        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getSwapAnimation()
                .setRange(coordinateFrom, coordinateTo)
                .setDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    private void createThinWormAnimation(){
        int coordinateFromValue = config.isInteractiveAnimation()
                ? config.getSelectedPosition()
                : config.getLastSelectedPosition();

        int coordinateToValue = config.isInteractiveAnimation()
                ? config.getSelectingPosition()
                : config.getSelectedPosition();

        int coordinateFrom = CoordinateUtils.getCoordinate(config, coordinateFromValue);
        int coordinateTo = CoordinateUtils.getCoordinate(config, coordinateToValue);

        // Direction is decided on positions, not pixels: going from 2 to 4 gives true, while going
        // from 4 to 2, or from equal positions, gives false.
        boolean isRightSide = coordinateToValue > coordinateFromValue;
        int radiusPx = config.getRadius();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getThinWormAnimation()
                .setDimensions(coordinateFrom, coordinateTo, radiusPx, isRightSide)
                .withDuration(duration);


        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    private void createWormAnimation(){
        int coordinateFromValue = config.isInteractiveAnimation()
                ? config.getSelectedPosition()
                : config.getLastSelectedPosition();

        int coordinateToValue = config.isInteractiveAnimation()
                ? config.getSelectingPosition()
                : config.getSelectedPosition();

        int coordinateFrom = CoordinateUtils.getCoordinate(config, coordinateFromValue);
        int coordinateTo = CoordinateUtils.getCoordinate(config, coordinateToValue);

        // Same rule as the thin worm: equal from and to positions count as not right side.
        boolean isRightSide = coordinateToValue > coordinateFromValue;
        int radiusPx = config.getRadius();
        long duration = config.getAnimationDuration();

        AnimatorHelper animation = factory
                .getWormAnimation()
                .setDimensions(coordinateFrom, coordinateTo, radiusPx, isRightSide)
                .withDuration(duration);

        if (useProgress) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    // endregion

    // region PUBLIC - Utils methods

    public void reset() {
        // Clearing progress mode before dispatch makes the create method call start rather than
        // setProgress.
        useProgress = false;
        progress = 0;
        startAnimation();
    }

    /**
     * Only cancels and does not clear currentAnimation, so a second call cancels the same object
     * again, and nothing happens before the first animation is configured.
     */
    public void endAnimation() {
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
    }

    /**
     * Every call reconfigures the cached animation from the current config before setting the
     * progress, so config changes made between calls take effect on the next call.
     */
    public void setProgress(float progress) {
        useProgress = true;
        this.progress = progress;
        startAnimation();
    }

    // endregion
}
