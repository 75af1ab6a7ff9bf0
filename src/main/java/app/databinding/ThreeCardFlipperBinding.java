/*
 * Keeps three cards and a ViewFlipper as final fields, so code can flip between pages and reach
 * each card directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeCardFlipperBinding extends ViewDataBinding {
	@NonNull
	public final CardView card1;
	@NonNull
	public final CardView card2;
	@NonNull
	public final CardView card3;
	/**
	 * A ViewFlipper shows one child at a time, so the code holding this binding chooses which page
	 * is visible.
	 */
	@NonNull
	public final ViewFlipper flipper;

	protected ThreeCardFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CardView card1
			, CardView card2
			, CardView card3
			, ViewFlipper flipper
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card1 = card1;
		this.card2 = card2;
		this.card3 = card3;
		this.flipper = flipper;
	}
}
