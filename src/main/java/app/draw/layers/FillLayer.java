/*
 * Draws one dot of the scale animation from a ShapeValue. Dots at rest get the config radius times
 * scaleOf, while the forward and reverse positions take the animated radius and colour. Other
 * value types draw nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.ShapeValue;

/**
 * Scale animation: the dot being selected grows with the forward radius and colour, the one left
 * shrinks with the reverse ones; the others keep the scaled-down radius.
 */
public class FillLayer extends BaseLayer {

    public FillLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, AnimationValue value, int position, int x, int y) {
        if (!(value instanceof ShapeValue)) {
            return;
        }
        ShapeValue v = (ShapeValue) value;
        float radius = config.getRadius() * scaleOf(position);
        int color = config.getUnselectedColor();
        if (position == forwardPosition()) {
            radius = v.getRadius();
            color = v.getColor();
        } else if (position == reversePosition()) {
            radius = v.getReverseRadius();
            color = v.getReverseColor();
        }
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * Subclasses override this; here a resting dot with radius 10 and scale 0.7 is drawn at radius
     * 7.
     */
    float scaleOf(int position) {
        return config.getScale();
    }
}
