/*
 * Draws GlowLayer's bar with the value's third number as its height; an odd height loses a pixel,
 * since 7 / 2 gives 3.
 */
package app.draw.layers;

import android.graphics.Paint;

import app.widget.indicator.IndicatorConfig;
import counters.TripleCounter;

/**
 * Thin worm animation: the worm's bar, as thick as the value's third number.
 */
public class TextLayer extends GlowLayer {

    public TextLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    @Override
    int barHeight(TripleCounter value) {
        return value.getThird();
    }
}
