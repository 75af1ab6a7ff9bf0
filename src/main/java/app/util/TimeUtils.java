/*
 * Forwards timestamp formatting to DateUtils.formatTimestamp, adding nothing of its own.
 */
package app.util;

public class TimeUtils {

	public static String formatTimestamp(long timestamp) {
		return DateUtils.formatTimestamp(timestamp);
	}
}
