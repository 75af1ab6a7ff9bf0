/*
 * Turns form text into an Integer and gives null, not an exception, for anything that is not one.
 */
package app.util;

/** Whole numbers typed into form fields. */
public final class NumberParser {

    private NumberParser() {
    }

    /** The number in the text (spaces around it allowed), or null when it is not a whole number. */
    public static Integer tryParse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // " 42 " gives 42 and "-7" gives -7. "4.2", "" and values beyond int range such as
            // 3000000000 throw, so they give null.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
