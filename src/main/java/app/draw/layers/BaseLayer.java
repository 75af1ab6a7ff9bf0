/*
 * Holds the paint and IndicatorConfig that every indicator layer draws with, plus the helpers the
 * layers share: the orientation test, drawing a plain unselected dot, and choosing which positions
 * take an animation's forward and reverse values. Every drawing call sets the paint's colour
 * first, because the paint keeps whatever colour the last draw left on it.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.Orientation;

/**
 * Common part of the indicator layers: the paint they draw with and the indicator's settings.
 */
abstract class BaseLayer {

    final Paint paint;
    final IndicatorConfig config;

    BaseLayer(Paint paint, IndicatorConfig config) {
        this.paint = paint;
        this.config = config;
    }

    /**
     * Any orientation other than HORIZONTAL counts as vertical for the layers.
     */
    boolean horizontal() {
        return config.getOrientation() == Orientation.HORIZONTAL;
    }

    /** Draws a dot in the unselected colour at its place. */
    void drawUnselected(Canvas canvas, int x, int y) {
        paint.setColor(config.getUnselectedColor());
        canvas.drawCircle(x, y, config.getRadius(), paint);
    }

    /**
     * The position that takes the forward value of an animation, and the one that takes its
     * reverse value: while the user drags, the dot being selected and the selected one; otherwise
     * the selected one and the one last selected.
     */
    int forwardPosition() {
        return config.isInteractiveAnimation() ? config.getSelectingPosition() : config.getSelectedPosition();
    }

    int reversePosition() {
        return config.isInteractiveAnimation() ? config.getSelectedPosition() : config.getLastSelectedPosition();
    }
}
