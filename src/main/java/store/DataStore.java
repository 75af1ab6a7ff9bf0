/*
 * Owns one IndicatorConfig and a renderer built on it, so settings changed through getConfig are
 * the ones draw uses; update hands the renderer the latest animation value and draw paints with
 * both.
 */
package store;

import android.graphics.Canvas;

import app.indicator.data.AnimationValue;
import app.indicator.view.IndicatorRenderer;
import app.widget.indicator.IndicatorConfig;

/**
 * Keeps a page indicator's settings and the renderer that draws them; each animation
 * value reaches the renderer through update.
 */
public class DataStore {

    private final IndicatorConfig config = new IndicatorConfig();
    private final IndicatorRenderer renderer = new IndicatorRenderer(config);

    public IndicatorConfig getConfig() {
        return config;
    }

    public void update(AnimationValue value) {
        renderer.setAnimationValue(value);
    }

    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }
}
