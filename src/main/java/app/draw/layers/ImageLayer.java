/*
 * Draws the drop animation from a TripleCounter: the unselected dot at its place, then the
 * selected-colour dot over it. Other value types draw nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.TripleCounter;

/**
 * Drop animation: the unselected dot, then the selected dot falling at the value's place along
 * (first) and across (second) the indicator, with the value's radius (third).
 */
public class ImageLayer extends BaseLayer {

    public ImageLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        if (!(value instanceof TripleCounter)) {
            return;
        }
        TripleCounter v = (TripleCounter) value;
        drawUnselected(canvas, x, y);
        paint.setColor(config.getSelectedColor());
        if (horizontal()) {
            canvas.drawCircle(v.getFirst(), v.getSecond(), v.getThird(), paint);
        } else {
            // In the vertical case the first two numbers swap places, so first stays the
            // coordinate along the indicator and second the one across it.
            canvas.drawCircle(v.getSecond(), v.getFirst(), v.getThird(), paint);
        }
    }
}
