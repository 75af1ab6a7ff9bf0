package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Item card for an IEC activity detail, with thirteen labels, four dividers and two images. A
 * subclass writes the values.
 */
public abstract class IecActivityItemBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView photoImage;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final ImageView logoImage;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final CardView cardRoot;
    public final TextView labelThirteen;
    /**
     * Set only through setIecActivityDetail. It is protected so the subclass can read it while
     * binding.
     */
    protected IECActivityDetail iecActivityDetail;

    /**
     * Most arguments share the type TextView or View. A subclass that passes them in the wrong
     * order still compiles but binds the wrong views.
     */
    protected IecActivityItemBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , ImageView photoImage
        , View divider
        , View divider2
        , View divider3
        , View divider4
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
        , TextView labelSix
        , TextView labelSeven
        , TextView labelEight
        , ImageView logoImage
        , TextView labelNine
        , TextView labelTen
        , TextView labelEleven
        , TextView labelTwelve
        , CardView cardRoot
        , TextView labelThirteen
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.photoImage = photoImage;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.logoImage = logoImage;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.cardRoot = cardRoot;
        this.labelThirteen = labelThirteen;
    }

    /**
     * The implementation is expected to store the detail and schedule a rebind.
     */
    public abstract void setIecActivityDetail(IECActivityDetail iecActivityDetail);
}
