/*
 * Holds references to three cards, three texts, an app bar with its toolbar and a nested
 * SwachhagrahiVillageBinding2. It has no model value or setter of its own, so all content is set
 * on the views by the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardListBinding2 extends ViewDataBinding {
	
	@NonNull
    public final CardView cardOne;
	@NonNull
    public final TextView textOne;
	@NonNull
    public final TextView textTwo;
	@NonNull
    public final CardView cardTwo;
	@NonNull
    public final TextView textThree;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final CardView cardThree;
	@NonNull
    public final SwachhagrahiVillageBinding2 includeBinding;

	/**
	 * The arguments alternate by type: card, text, text, card, text, then the app bar, toolbar and
	 * cardThree. Neighbours of the same type, such as textOne and textTwo, would compile if
	 * swapped and would bind each field to the other's view.
	 */
	protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, TextView textOne, TextView textTwo, CardView cardTwo, TextView textThree, AppBarLayout appBar, Toolbar toolbar, CardView cardThree, SwachhagrahiVillageBinding2 includeBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardOne = cardOne;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.cardTwo = cardTwo;
		this.textThree = textThree;
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.cardThree = cardThree;
		this.includeBinding = includeBinding;
	}
}
