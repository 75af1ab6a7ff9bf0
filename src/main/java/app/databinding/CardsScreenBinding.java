/*
 * Gives one screen fixed access to fifteen cards plus an app bar and toolbar. It holds no data and
 * no setter. Whatever each card does when used is therefore wired up by the code that owns the
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardsScreenBinding extends ViewDataBinding {
	
	@NonNull
    public final CardView cardOne;
	@NonNull
    public final CardView cardTwo;
	@NonNull
    public final CardView cardThree;
	@NonNull
    public final CardView cardFour;
	@NonNull
    public final CardView cardFive;
	@NonNull
    public final CardView cardSix;
	@NonNull
    public final CardView cardSeven;
	@NonNull
    public final CardView cardEight;
	@NonNull
    public final CardView cardNine;
	@NonNull
    public final CardView cardTen;
	@NonNull
    public final CardView cardEleven;
	@NonNull
    public final CardView cardTwelve;
	@NonNull
    public final CardView cardThirteen;
	@NonNull
    public final CardView cardFourteen;
	@NonNull
    public final CardView cardFifteen;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;

	/**
	 * Takes the fifteen cards in numeric order, then the app bar and the toolbar. All fifteen
	 * cards share the type CardView, so the compiler cannot catch an argument out of order. Such a
	 * mistake would only show at run time, as the wrong card reacting.
	 */
	protected CardsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix, CardView cardSeven, CardView cardEight, CardView cardNine, CardView cardTen, CardView cardEleven, CardView cardTwelve, CardView cardThirteen, CardView cardFourteen, CardView cardFifteen, AppBarLayout appBar, Toolbar toolbar) {
		// The base setup runs first. The seventeen final fields must then each be assigned exactly
		// once before the constructor returns, which the assignments below do.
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
}
