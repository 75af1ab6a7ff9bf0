/*
 * Reuses FillLayer's drawing but returns scale 1, so resting dots are drawn at the full config
 * radius and only the forward and reverse positions change size.
 */
package app.draw.layers;

import android.graphics.Paint;

import app.widget.indicator.IndicatorConfig;

/**
 * Scale-down animation: as the scale one, but the dots at rest keep the full radius and the
 * selected one is the small one.
 */
public class MaskLayer extends FillLayer {

    public MaskLayer(Paint paint, IndicatorConfig config) {
        super(paint, config);
    }

    @Override
    float scaleOf(int position) {
        return 1f;
    }
}
