/*
 * A text view that reads an integer style from its XML attributes and sets one of the FontSet
 * typefaces. The FontSet is created on the first lookup and reused after that, so the asset files
 * load once per view.
 */
package in.nic.bhopal.sbmodf.helper.fontutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.nic.bhopal.sbmodf.R;

public class HindiTextView extends AppCompatTextView {

    private int textStyle;

    public HindiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HindiTextView, 0, 0);
        try {
            // Reads the first attribute of the HindiTextView styleable as an integer, with 0 when
            // it is absent; the finally block recycles the TypedArray even if reading throws.
            textStyle = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
        // In the layout editor preview no fonts are loaded, and the view keeps its default
        // typeface.
        if (!isInEditMode()) {
            setTypeface(typefaceForStyle(textStyle));
        }
    }
    private FontSet fontSet;

    public Typeface typefaceForStyle(int style) {
        if (fontSet == null) fontSet = new FontSet(getContext());
        switch (style) {
            case 1:
                return fontSet.goodTimesFont;
            case 2:
                return fontSet.kalamFont;
            case 3:
                return fontSet.krutiDevFont;
            // Style 0, which is the attribute default, and any value outside 1 to 3 get the same
            // font as style 1.
            default:
                return fontSet.goodTimesFont;
        }
    }
}
