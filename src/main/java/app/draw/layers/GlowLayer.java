/*
 * Draws the worm animation from a TripleCounter: the plain unselected dot at its place, then a bar
 * in the selected colour spanning first to second along the indicator and centred across it. Other
 * value types draw nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.TripleCounter;

/**
 * Worm animation: the unselected dot, then the selected colour's rounded bar from the value's
 * start to its end.
 */
public class GlowLayer extends BaseLayer {

    final RectF rect = new RectF();

    public GlowLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int x, int y) {
        if (!(value instanceof TripleCounter)) {
            return;
        }
        TripleCounter v = (TripleCounter) value;
        int radius = config.getRadius();
        // Half the bar height sets the band around the centre line. With radius 6 and y 50 the bar
        // runs from 44 to 56, and the corner radius of 6 rounds its ends fully.
        int half = barHeight(v) / 2;
        if (horizontal()) {
            rect.set(v.getFirst(), y - half, v.getSecond(), y + half);
        } else {
            rect.set(x - half, v.getFirst(), x + half, v.getSecond());
        }
        drawUnselected(canvas, x, y);
        paint.setColor(config.getSelectedColor());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    int barHeight(TripleCounter value) {
        return config.getRadius() * 2;
    }
}
