/*
 * Loads three typefaces from the app's asset folder in the constructor. The fields are
 * package-private so other classes in this package, such as the text view, can read the ready
 * Typeface objects directly.
 */
package in.nic.bhopal.sbmodf.helper.fontutil;

import android.content.Context;
import android.graphics.Typeface;

public class FontSet {


    private String kalamPath = "fonts/Kalam_Regular.ttf";
    private String krutiDevPath = "fonts/kruti_dev_010.ttf";
    private String goodTimesPath = "fonts/good_times.ttf";

    Typeface goodTimesFont;
    Typeface kalamFont;
    Typeface krutiDevFont;
    public FontSet(Context context) {
        goodTimesFont = Typeface.createFromAsset(context.getAssets(), goodTimesPath);
        kalamFont = Typeface.createFromAsset(context.getAssets(), kalamPath);
        krutiDevFont = Typeface.createFromAsset(context.getAssets(), krutiDevPath);
    }
}
