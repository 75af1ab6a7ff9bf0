/*
 * Base for an IEC activity card. A subclass resolves the card's text, image, divider and root
 * views and passes them to the constructor, which stores them as public final fields. The subclass
 * also implements setIecActivityDetail to bind one IECActivityDetail into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView photoImage;
    public final View divider;
    public final View divider2;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final ImageView logoImage;
    public final CardView cardRoot;
    public final TextView labelFive;
    /**
     * Mutable slot for a bound detail that subclasses can set and read while filling the views;
     * nothing in this class assigns it.
     */
    protected IECActivityDetail iecActivityDetail;

    protected IecActivityCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ImageView photoImage
        , View divider
        , View divider2
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , ImageView logoImage
        , CardView cardRoot
        , TextView labelFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.photoImage = photoImage;
        this.divider = divider;
        this.divider2 = divider2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.logoImage = logoImage;
        this.cardRoot = cardRoot;
        this.labelFive = labelFive;
    }

    /**
     * Implemented by the subclass. Callers use it to supply the detail after the views exist,
     * since the constructor takes none.
     */
    public abstract void setIecActivityDetail(IECActivityDetail iecActivityDetail);
}
