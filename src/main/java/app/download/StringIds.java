/*
 * Holds three fixed integer resource ids as public constants.
 */
package app.download;

public final class StringIds {
    public static final int blue = 2131099690;

    public static final int green = 2131099820;

    public static final int orange = 2131100373;
}
