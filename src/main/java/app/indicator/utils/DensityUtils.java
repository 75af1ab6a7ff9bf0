/*
 * Converts dp to pixels with the system display metrics, so no Context is needed; the cast drops
 * any fraction.
 */
package app.indicator.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
