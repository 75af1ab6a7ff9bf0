package app.util;

public class MiscUtils {

	/**
	 * All three arguments are ignored, so no call site produces any output.
	 */
	public static void logEntry(char level, String key, String value) {
		// Intentionally does nothing.
	}
}
