/*
 * Turns a dot index into a pixel centre. getCoordinate picks the axis by orientation; the X and Y
 * getters choose the along or across rule for their axis and add that side's padding. A null
 * config gives 0 everywhere.
 */
package app.indicator.utils;

import app.indicator.anim.AnimationType;
import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.Orientation;

/**
 * Centre of each indicator dot. Along the main axis the dots follow one another (radius and stroke
 * on each side, padding between); across it they sit one radius in, three for the drop animation.
 */
public class CoordinateUtils {

    public static int getCoordinate(IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }
        return config.getOrientation() == Orientation.HORIZONTAL
                ? getXCoordinate(config, position)
                : getYCoordinate(config, position);
    }

    public static int getXCoordinate(IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }
        int coordinate = config.getOrientation() == Orientation.HORIZONTAL
                ? getAlongCoordinate(config, position)
                : getAcrossCoordinate(config);
        return coordinate + config.getPaddingLeft();
    }

    public static int getYCoordinate(IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }
        int coordinate = config.getOrientation() == Orientation.HORIZONTAL
                ? getAcrossCoordinate(config)
                : getAlongCoordinate(config, position);
        return coordinate + config.getPaddingTop();
    }

    private static int getAlongCoordinate(IndicatorConfig config, int position) {
        int radius = config.getRadius();
        int stroke = config.getStroke();
        int padding = config.getSpacing();
        int coordinate = 0;
        // Each dot adds radius + stroke to reach its centre, then radius + spacing + stroke to
        // reach the next dot's edge. With radius 6, stroke 2 and spacing 8, index 0 sits at 8 and
        // index 1 at 32, so centres are 24 apart.
        for (int i = 0; i < config.getCount(); i++) {
            coordinate += radius + stroke;
            if (position == i) {
                return coordinate;
            }
            coordinate += radius + padding + stroke;
        }
        // An index outside 0 to count - 1 falls through to the end of the row; count 3 with the
        // numbers above gives 72.
        return coordinate;
    }

    private static int getAcrossCoordinate(IndicatorConfig config) {
        int radius = config.getRadius();
        // Across the row the centre is one radius in, or three radii for DROP.
        return config.getTransition() == AnimationType.DROP ? radius * 3 : radius;
    }
}
