/*
 * Draws one dot of the colour animation from a ColorValue, choosing its colour by position; a
 * value of any other type draws nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.ColorValue;

/**
 * Colour animation: the dot being selected takes the forward colour, the one left the reverse.
 */
public class BorderLayer extends BaseLayer {

    public BorderLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int position, int x, int y) {
        if (!(value instanceof ColorValue)) {
            return;
        }
        ColorValue v = (ColorValue) value;
        // Positions that match neither the forward nor the reverse position keep the unselected
        // colour. The forward test runs first, so it wins when the two positions are equal.
        int color = config.getUnselectedColor();
        if (position == forwardPosition()) {
            color = v.getColor();
        } else if (position == reversePosition()) {
            color = v.getReverseColor();
        }
        paint.setColor(color);
        canvas.drawCircle(x, y, config.getRadius(), paint);
    }
}
