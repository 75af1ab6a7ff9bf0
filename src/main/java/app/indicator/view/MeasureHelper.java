/*
 * Computes the indicator's size for onMeasure from the item count, radius, stroke and spacing in
 * IndicatorConfig. The content size is built along the orientation, doubled on the cross axis for
 * the DROP transition, extended by the padding values, then resolved against the two MeasureSpecs.
 * The result is stored back into the config with setWidth and setHeight and also returned as a
 * width, height pair, so the config must already hold the read attributes.
 */
package app.indicator.view;

import android.util.Pair;
import android.view.View.MeasureSpec;

import app.indicator.anim.AnimationType;

import app.widget.indicator.IndicatorConfig;
import app.widget.indicator.Orientation;

public class MeasureHelper {

    public Pair<Integer, Integer> measure(IndicatorConfig config, int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int count = config.getCount();
        int radius = config.getRadius();
        int stroke = config.getStroke();
        int spacing = config.getSpacing();
        int maxWidth = config.getMaxWidth();
        int padRight = config.getPaddingRight();
        int padLeft = config.getPaddingLeft();
        int padTop = config.getPaddingTop();

        int diameter = radius * 2;
        int w = 0;
        int h = 0;

        Orientation orientation = config.getOrientation();

        // With count 0 the content size stays 0 and only padding counts.
        if (count != 0)
        {

            // Example: radius 6, stroke 1, spacing 8, count 3 gives w = 36 + 6 + 16
            // = 58 and h = 12 + 1 = 13.
            w = (diameter * count) + (stroke * 2 * count) + (spacing * (count - 1));
            h = diameter + stroke;

            // Vertical layout swaps width and height
            if (orientation != Orientation.HORIZONTAL) {
                int temp = w;
                w = h;
                h = temp;
            }

        }

        AnimationType transition = config.getTransition();
        // DROP doubles the cross-axis size; e.g. the horizontal height of 13 from the example
        // above becomes 26.
        if (transition == AnimationType.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                h *= 2;
            } else {
                w *= 2;
            }
        }

        w += maxWidth + padLeft;
        h += padRight + padTop;

        Orientation horizontal = Orientation.HORIZONTAL;

        int w2 = w;
        int h2 = h;

        // EXACTLY takes the spec size, AT_MOST caps the computed size at it (e.g. 58 capped at 40
        // gives 40), and UNSPECIFIED keeps the computed size.
        if (widthMode == MeasureSpec.EXACTLY) {
            w2 = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            w2 = Math.min(w, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            h2 = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            h2 = Math.min(h, heightSize);
        }

        // Neither dimension is allowed below 0.
        w2 = w2 < 0 ? 0 : w2;
        h2 = h2 < 0 ? 0 : h2;

        config.setWidth(w2);
        config.setHeight(h2);
        return new Pair<Integer, Integer>(w2, h2);
    }

}
