/*
 * Exposes six cards, an app bar with its toolbar and a nested SwachhagrahiVillageBinding2 as
 * public final references. This lets the holder attach click handlers and other setup directly.
 * There is no model or setter, so the binding only locates views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardGridBinding6 extends ViewDataBinding {
	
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
    public final CardView cardFive;
	@NonNull
    public final CardView cardSix;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final SwachhagrahiVillageBinding2 includeBinding;

	/**
	 * The parameter order does not follow the card numbering: appBar sits between cardFour and
	 * cardFive. Callers must therefore follow the signature, not the names, and because the cards
	 * share one type, a misplaced card would still compile.
	 */
	protected CardGridBinding6(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, AppBarLayout appBar, CardView cardFive, CardView cardSix, Toolbar toolbar, SwachhagrahiVillageBinding2 includeBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.cardThree = cardThree;
		this.cardFour = cardFour;
		this.appBar = appBar;
		this.cardFive = cardFive;
		this.cardSix = cardSix;
		this.toolbar = toolbar;
		this.includeBinding = includeBinding;
	}
}
