/*
 * A plain LinearLayout subclass with no added behaviour, usable from code or from layout XML.
 */
package in.nic.bhopal.sbmodf.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One clickable card row of a picker sheet (choose a file, take a photo).
 */
public class RowCardItem extends LinearLayout {

    public RowCardItem(Context context) {
        super(context);
    }

    /**
     * Inflating a layout from XML calls this two-argument constructor.
     */
    public RowCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
