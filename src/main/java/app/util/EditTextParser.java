/*
 * Reads EditText contents as numbers or text. A parse failure is printed and 0 is returned instead
 * of throwing.
 */
package app.util;

import android.widget.EditText;

public class EditTextParser {
    /**
     * Double.parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5, while empty text
     * gives 0.
     */
    public static double parseDoubleOrZero(EditText editText) {
        double valueD = 0;
        try {
            String valueS = editText.getText().toString();
            valueD = Double.parseDouble(valueS);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return valueD;
    }

    public static long parseLongOrZero(EditText editText) {
        long valueD = 0;
        try {
            String valueS = editText.getText().toString();
            valueD = Long.parseLong(valueS);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return valueD;
    }

    public static String getTextOrEmpty(EditText editText) {
        String res;
        try {
            // A null editText gives "" instead of an exception.
            res = editText.getText().toString();
        } catch (NullPointerException e) {
            res = "";
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Integer.parseInt doesn't trim, so " 5" gives 0. A value past the int range, such as
     * "3000000000", also gives 0.
     */
    public static int parseIntOrZero(EditText editText) {
        int valueD = 0;
        try {
            String valueS = editText.getText().toString();
            valueD = Integer.parseInt(valueS);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return valueD;
    }

    public static boolean isBlank(String str) {
        boolean isEmpty = true;
        try {
            // True for null, "" and whitespace-only text such as "  ".
            isEmpty = str == null || str.trim().length() == 0;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return isEmpty;
    }
}
