package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds seven cards and a toolbar for a grid menu screen.
 */
public abstract class CardGridBinding7 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CardView cardFive;

    public final CardView cardFour;

    public final CardView cardOne;

    public final CardView cardSeven;

    public final CardView cardSix;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final Toolbar toolbar;

    /**
     * Views are passed by position. Seven parameters are CardView, so a swapped argument compiles
     * and attaches the wrong card.
     */
    protected CardGridBinding7(Object _bindingComponent, View _root, int localFieldCount, CardView cardFive,
            CardView cardFour, CardView cardOne, CardView cardSeven, CardView cardSix, AppBarLayout appBar,
            Toolbar toolbar, CardView cardThree, CardView cardTwo) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.cardFive = cardFive;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardSeven = cardSeven;
        this.cardSix = cardSix;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.toolbar = toolbar;
    }
}
