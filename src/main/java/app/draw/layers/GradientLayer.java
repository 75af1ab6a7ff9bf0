/*
 * Draws one dot of the swap animation from a TripleCounter by moving it along the indicator. The
 * forward position goes to first in the selected colour, the reverse position goes to second in
 * the unselected colour, and every other dot stays at its own x or y. Other value types draw
 * nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.TripleCounter;

/**
 * Swap animation: the dot being selected moves to its place in the selected colour while the one
 * left moves the other way in the unselected colour; the others stay.
 */
public class GradientLayer extends BaseLayer {

    public GradientLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int position, int x, int y) {
        if (!(value instanceof TripleCounter)) {
            return;
        }
        TripleCounter v = (TripleCounter) value;
        // The coordinate along the indicator is x when horizontal and y otherwise; the other axis
        // stays fixed when the dot is drawn.
        int coordinate = horizontal() ? x : y;
        int color = config.getUnselectedColor();
        if (position == forwardPosition()) {
            coordinate = v.getFirst();
            color = config.getSelectedColor();
        } else if (position == reversePosition()) {
            coordinate = v.getSecond();
        }
        paint.setColor(color);
        if (horizontal()) {
            canvas.drawCircle(coordinate, y, config.getRadius(), paint);
        } else {
            canvas.drawCircle(x, coordinate, config.getRadius(), paint);
        }
    }
}
