/*
 * Draws one dot of the fill animation from a ShapeValue as two stroked circles. The first is the
 * full-size outline in the chosen colour. The second is an inner ring whose radius and stroke come
 * from the animation at the forward and reverse positions, or from the config otherwise. Other
 * value types draw nothing.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.data.AnimationValue;
import app.widget.indicator.IndicatorConfig;
import counters.ShapeValue;

/**
 * Fill animation: each dot is a ring; the ring of the dot being selected fills in with the forward
 * colour and stroke, the one left empties with the reverse ones.
 */
public class DashLayer extends BaseLayer {

    /**
     * A separate stroke paint leaves the style of the fill paint passed in unchanged.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas, AnimationValue value, int position, int x, int y) {
        if (!(value instanceof ShapeValue)) {
            return;
        }
        ShapeValue v = (ShapeValue) value;
        int color = config.getUnselectedColor();
        float radius = config.getRadius();
        int stroke = config.getStroke();
        if (position == forwardPosition()) {
            color = v.getColor();
            radius = v.getRadius();
            stroke = v.getStroke();
        } else if (position == reversePosition()) {
            color = v.getReverseColor();
            radius = v.getReverseRadius();
            stroke = v.getReverseStroke();
        }
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(config.getStroke());
        canvas.drawCircle(x, y, config.getRadius(), strokePaint);
        // A stroke is centred on its circle, so radius 10 with stroke 20 covers 0 to 20 and shows
        // as a solid disc of radius 20.
        strokePaint.setStrokeWidth(stroke);
        canvas.drawCircle(x, y, radius, strokePaint);
    }
}
