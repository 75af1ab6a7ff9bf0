/*
 * Holds direct references to fifteen card views, the app bar and the toolbar of a dashboard grid
 * layout, with no bound variables and no binding logic. Callers attach listeners and change
 * content through these fields themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once in the constructor, so a subclass must supply all
 * seventeen views up front.
 */
public abstract class DashboardGridBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardEight;
    @NonNull
    public final CardView cardEleven;
    @NonNull
    public final CardView cardFifteen;
    @NonNull
    public final CardView cardFive;
    @NonNull
    public final CardView cardFour;
    @NonNull
    public final CardView cardFourteen;
    @NonNull
    public final CardView cardNine;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardSeven;
    @NonNull
    public final CardView cardSix;
    @NonNull
    public final CardView cardTen;
    @NonNull
    public final CardView cardThirteen;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardTwelve;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final Toolbar toolbar;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected DashboardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne,
            CardView cardTwo, CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix,
            CardView cardSeven, CardView cardEight, CardView cardNine, CardView cardTen, CardView cardEleven,
            CardView cardTwelve, CardView cardThirteen, CardView cardFourteen, CardView cardFifteen,
            AppBarLayout appBar, Toolbar toolbar) {
        // Cards arrive in numeric order, one to fifteen, followed by the app bar and toolbar,
        // while the fields above are listed alphabetically. Each assignment goes by name, so only
        // the parameter order matters to a caller. All fifteen cards share the type CardView, so
        // passing two in swapped positions still compiles but ties the wrong view to each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.cardTen = cardTen;
        this.cardEleven = cardEleven;
        this.cardTwelve = cardTwelve;
        this.cardThirteen = cardThirteen;
        this.cardFourteen = cardFourteen;
        this.cardFifteen = cardFifteen;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
    /* AUTO-GENERATED METHODS END */

}
