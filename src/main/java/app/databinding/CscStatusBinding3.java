/*
 * Keeps final references to the views of one layout (four ImageViews, a title, three labels and
 * two dividers) and declares how a CSCRequiredStatus is bound to them. ViewDataBinding is
 * constructed first with the binding component, root and observed field count, and then each view
 * is stored. The concrete subclass supplies bindRequiredStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

public abstract class CscStatusBinding3 extends ViewDataBinding {

    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView titleText;
    public final View divider;
    public final ImageView iconFour;
    public final View divider2;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * Status most recently given to this binding, protected so the subclass implementing
     * bindRequiredStatus can reach it.
     */
    protected CSCRequiredStatus requiredStatus;

    /**
     * Arguments are matched by position and four ImageViews and four TextViews share types, so
     * swapping two of one type compiles but wires the wrong view.
     */
    protected CscStatusBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            TextView titleText, View divider, ImageView iconFour, View divider2,
            TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.divider = divider;
        this.iconFour = iconFour;
        this.divider2 = divider2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void bindRequiredStatus(CSCRequiredStatus requiredStatus);
}
