/*
 * Draws one dot when no animation value is used, choosing its radius, paint and colour from the
 * config's transition type and selected position.
 */
package app.draw.layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.anim.AnimationType;
import app.widget.indicator.IndicatorConfig;

/**
 * A dot without animation: selected colour at the selected position, unselected elsewhere; scale
 * shrinks the unselected dots and scale down the selected one; fill draws unselected dots as rings.
 */
public class ShadowLayer extends BaseLayer {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas, int position, boolean isSelectedItem, int x, int y) {
        float radius = config.getRadius();
        AnimationType type = config.getTransition();
        // With radius 10 and scale 0.7, the radius is 7 for an unselected dot under SCALE and for
        // the selected dot under SCALE_DOWN; every other case keeps 10.
        if ((type == AnimationType.SCALE && !isSelectedItem) || (type == AnimationType.SCALE_DOWN && isSelectedItem)) {
            radius *= config.getScale();
        }
        Paint drawPaint = paint;
        // Under FILL, every position except the selected one is drawn as a ring with the config
        // stroke, while the selected dot stays filled with the paint passed in.
        if (type == AnimationType.FILL && position != config.getSelectedPosition()) {
            drawPaint = strokePaint;
            drawPaint.setStrokeWidth(config.getStroke());
        }
        drawPaint.setColor(position == config.getSelectedPosition() ? config.getSelectedColor() : config.getUnselectedColor());
        canvas.drawCircle(x, y, radius, drawPaint);
    }
}
