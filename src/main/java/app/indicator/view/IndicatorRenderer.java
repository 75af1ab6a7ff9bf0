/*
 * Draws the page indicator by walking positions 0 to count - 1, asking CoordinateUtils for each
 * item's x and y, and handing the item to a LayerRenderer built on the same config. drawItem
 * decides whether the item is highlighted from the selected, selecting and last selected
 * positions. Highlighted items are drawn by the drawer method matching the configured transition
 * when an animation value has been set; every other case falls back to drawShadow with the
 * highlight flag. The animation value is supplied from outside through setAnimationValue.
 */
package app.indicator.view;

import android.graphics.Canvas;
import android.view.MotionEvent;

import app.indicator.anim.AnimationType;

import app.indicator.data.AnimationValue;

import app.indicator.utils.CoordinateUtils;

import app.draw.layer.LayerRenderer;

import app.widget.indicator.IndicatorConfig;

/**
 * Draws one item per page, up to count, at coordinates computed from the config.
 */
public class IndicatorRenderer
{

    public interface DrawListener
    {

    }

    private LayerRenderer drawer;
    private IndicatorConfig config;

    /**
     * Null until setAnimationValue is called; while null, highlighted items are drawn with
     * drawShadow(canvas, true).
     */
    private AnimationValue animationValue;

    public IndicatorRenderer(IndicatorConfig config) {
        this.config = config;
        this.drawer = new LayerRenderer(config);
    }

    private void drawItem(Canvas canvas, final int position, final int coordinateX, final int coordinateY) {
        boolean interactiveAnimation = config.isInteractiveAnimation();
        int selectedPosition = this.config.getSelectedPosition();
        int selectingPosition = this.config.getSelectingPosition();
        int lastSelectedPosition = this.config.getLastSelectedPosition();
        // Without interactive animation, an item is highlighted at the selected or last selected
        // position. With it, the selected or selecting position is used.
        boolean animate = (!interactiveAnimation && (position == selectedPosition || position == lastSelectedPosition)) | (interactiveAnimation && (position == selectedPosition || position == selectingPosition));
        // Dimensions are set before either branch so whichever drawer call follows uses this
        // item's position and coordinates.
        drawer.setDimensions(position, coordinateX, coordinateY);
        if (animationValue != null && animate) {
            drawAnimated(canvas);
        } else {
            drawer.drawShadow(canvas, animate);
        }
    }

    private void drawAnimated(Canvas canvas) {
        AnimationType animationType = config.getTransition();
        // Each transition maps to one drawer method that receives the animation value; NONE
        // ignores the value and draws the highlighted shadow.
        switch (animationType) {
            case NONE:
                drawer.drawShadow(canvas, true);
                return;
            case COLOR:
                drawer.drawBorder(canvas, animationValue);
                return;
            case SCALE:
                drawer.drawFill(canvas, animationValue);
                return;
            case WORM:
                drawer.drawGlow(canvas, animationValue);
                return;
            case SLIDE:
                drawer.drawStroke(canvas, animationValue);
                return;
            case FILL:
                drawer.drawDash(canvas, animationValue);
                return;
            case THIN_WORM:
                drawer.drawText(canvas, animationValue);
                return;
            case DROP:
                drawer.drawImage(canvas, animationValue);
                return;
            case SWAP:
                drawer.drawGradient(canvas, animationValue);
                return;
            case SCALE_DOWN:
                drawer.drawMask(canvas, animationValue);
                break;
        }
    }

    private void onTouch(float coordinateX, float coordinateY) {

    }

    public void draw(Canvas canvas) {
        final int count = this.config.getCount();
        // A count of zero or less draws nothing.
        for (int position = 0; position < count; position++) {
            int coordinateX = CoordinateUtils.getXCoordinate(this.config, position);
            int coordinateY = CoordinateUtils.getYCoordinate(this.config, position);
            drawItem(canvas, position, coordinateX, coordinateY);
        }
    }

    public void setDrawListener(DrawListener drawListener) {

    }

    public void onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return;
        }

        // Null events are ignored and only ACTION_UP is forwarded, with its view-relative x and y.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            onTouch(motionEvent.getX(), motionEvent.getY());
        }
    }

    /**
     * The value is kept until replaced; passing null turns animated drawing off for all items.
     */
    public void setAnimationValue(AnimationValue value) {
        animationValue = value;
    }

}
