/*
 * Exposes a screen of CardViews grouped in LinearLayout containers under an app bar and toolbar,
 * so screen code can work with each card and container directly by field. No model is bound: the
 * constructor forwards the root to ViewDataBinding and keeps each view reference it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardGridBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBody;
    @NonNull
    public final CardView cardHeader;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final CardView cardRight;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final CardView cardFooter;
    @NonNull
    public final LinearLayout layoutMiddle;
    /**
     * cardOne to cardFive are separate fields, not a list, so adding a card means a new field, a
     * new constructor parameter and a matching argument from the subclass.
     */
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardFour;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView cardFive;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final CardView cardDetails;

    /**
     * Parameter order is the contract with the subclass that supplies the views; many parameters
     * share the types LinearLayout and CardView, so a misordered argument still compiles and binds
     * a field to the wrong view.
     */
    protected CardGridBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutTop, LinearLayout layoutBody, CardView cardHeader,
        LinearLayout layoutLeft, LinearLayout layoutRight, CardView cardRight,
        LinearLayout layoutFooter, CardView cardFooter, LinearLayout layoutMiddle,
        CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
        AppBarLayout appBar, LinearLayout layoutActions, Toolbar toolbar, CardView cardFive,
        LinearLayout layoutDetails, CardView cardDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBody = layoutBody;
        this.cardHeader = cardHeader;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.cardRight = cardRight;
        this.layoutFooter = layoutFooter;
        this.cardFooter = cardFooter;
        this.layoutMiddle = layoutMiddle;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.appBar = appBar;
        this.layoutActions = layoutActions;
        this.toolbar = toolbar;
        this.cardFive = cardFive;
        this.layoutDetails = layoutDetails;
        this.cardDetails = cardDetails;
    }
}
