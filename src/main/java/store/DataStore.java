package store;

import android.graphics.Canvas;

import app.indicator.data.AnimationValue;
import app.indicator.view.IndicatorRenderer;
import app.widget.indicator.IndicatorConfig;

/**
 * Keeps a page indicator's settings (its report) and the renderer that draws them; each animation
 * value reaches the renderer through update.
 */
public class DataStore {

    private final IndicatorConfig report = new IndicatorConfig();
    private final IndicatorRenderer renderer = new IndicatorRenderer(report);

    public IndicatorConfig getReport() {
        return report;
    }

    public void update(AnimationValue value) {
        renderer.setAnimationValue(value);
    }

    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }
}
