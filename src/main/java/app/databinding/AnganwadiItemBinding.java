/*
 * Holds direct references to the views of a list item layout and the AnganwadiEntry it shows, and
 * leaves the binding logic to a concrete subclass that implements setEntry. That subclass finds
 * the views in the inflated layout and passes them up through the constructor. Each view is kept
 * in a final field, so callers reach it without a lookup. The entry is kept in a protected field
 * that the subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

public abstract class AnganwadiItemBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final ImageView imageOne;
    public final TextView textSix;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    public final View viewSeven;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final ImageView imageTwo;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final CardView cardView;
    public final TextView textSixteen;
    public final TextView textSeventeen;
    public final TextView textEighteen;
    /**
     * Entry currently shown. It stays null until something assigns it, and it is protected so the
     * implementing subclass can store and read it.
     */
    protected AnganwadiEntry entry;
    /**
     * The constructor is protected and the class is abstract, so only a subclass constructor
     * reaches it. The views arrive already found in the layout; none are looked up here.
     * localFieldCount is how many observable fields that subclass watches.
     */
    protected AnganwadiItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive
        , ImageView imageOne, TextView textSix, View viewOne, View viewTwo, View viewThree
        , View viewFour, View viewFive, View viewSix, View viewSeven, TextView textSeven
        , TextView textEight, TextView textNine, TextView textTen, ImageView imageTwo, TextView textEleven
        , TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, CardView cardView
        , TextView textSixteen, TextView textSeventeen, TextView textEighteen
    ) {
        // Runs first, as Java requires, so the base class records the root view and the
        // observed-field count before any view field is filled.
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.imageOne = imageOne;
        this.textSix = textSix;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.imageTwo = imageTwo;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.cardView = cardView;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
    }
    /**
     * Implemented by the concrete subclass, which maps the entry onto the text and image views
     * above.
     */
    public abstract void setEntry(AnganwadiEntry entry);

}
