/*
 * Exposes a card's button, image, optional label, text input and dropdown as final fields, which
 * the constructor fills once after the base binding has been set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CardFormBinding4 extends ViewDataBinding {
	@NonNull
	public final CardView card;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final ImageView image;
	/**
	 * This is the only member marked nullable, so code that uses the label must check it for null
	 * before touching it.
	 */
	@Nullable
	public final TextView label;
	@NonNull
	public final TextInputEditText input;
	@NonNull
	public final MaterialAutoCompleteTextView dropdown;

	protected CardFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
			, CardView card
			, MaterialButton button
			, ImageView image
			, TextView label
			, TextInputEditText input
			, MaterialAutoCompleteTextView dropdown
	) {
		// Java requires the base constructor to run first, and only then are the view fields
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.button = button;
		this.image = image;
		this.label = label;
		this.input = input;
		this.dropdown = dropdown;
	}
}
