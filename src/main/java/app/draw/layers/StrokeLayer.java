/*
 * Draws the slide animation from a TripleCounter: the unselected dot at its place, then the
 * selected-colour dot at first along the indicator, with the coordinate across it kept from x or
 * y. Other value types draw nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.TripleCounter;

/**
 * Slide animation: the unselected dot, then the selected dot at the value's coordinate along the
 * indicator.
 */
public class StrokeLayer extends BaseLayer {

    public StrokeLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        if (!(value instanceof TripleCounter)) {
            return;
        }
        // Only first is read; second and third are ignored.
        int coordinate = ((TripleCounter) value).getFirst();
        drawUnselected(canvas, x, y);
        paint.setColor(config.getSelectedColor());
        if (horizontal()) {
            canvas.drawCircle(coordinate, y, config.getRadius(), paint);
        } else {
            canvas.drawCircle(x, coordinate, config.getRadius(), paint);
        }
    }
}
