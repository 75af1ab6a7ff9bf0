/*
 * Gives a form screen typed, fixed access to its views: six text inputs, two drop-down fields, an
 * image, four TextViews, a card and a toolbar inside an app bar. It carries no model value and no
 * setter. Reading and writing the form's contents is therefore left to the code that holds the
 * binding. Every reference is assigned once by the protected constructor and cannot be replaced
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityFormBinding5 extends ViewDataBinding {
	
	@NonNull
    public final CardView cardView;
	@NonNull
    public final TextInputEditText nameInput;
	@NonNull
    public final TextInputEditText dateInput;
	@NonNull
    public final TextView titleText;
	@NonNull
    public final ImageView imageView;
	/**
	 * This is a MaterialAutoCompleteTextView, so its choices come from whatever adapter the holder
	 * sets on it, and no adapter is attached here.
	 */
	@NonNull
    public final MaterialAutoCompleteTextView categoryDropdown;
	@NonNull
    public final TextInputEditText descriptionInput;
	@NonNull
    public final TextInputEditText remarksInput;
	@NonNull
    public final TextView labelOne;
	@NonNull
    public final TextView labelTwo;
	@NonNull
    public final MaterialAutoCompleteTextView stateDropdown;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final TextView headerText;
	@NonNull
    public final TextInputEditText codeInput;
	@NonNull
    public final TextInputEditText amountInput;
	@NonNull
    public final Toolbar toolbar;

	/**
	 * The sixteen view arguments must be passed in this parameter order. Several neighbours share
	 * a type, such as nameInput and dateInput or labelOne and labelTwo, so a swapped pair would
	 * still compile and bind each field to the other's view.
	 */
	protected ActivityFormBinding5(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextInputEditText nameInput, TextInputEditText dateInput, TextView titleText, ImageView imageView, MaterialAutoCompleteTextView categoryDropdown, TextInputEditText descriptionInput, TextInputEditText remarksInput, TextView labelOne, TextView labelTwo, MaterialAutoCompleteTextView stateDropdown, AppBarLayout appBar, TextView headerText, TextInputEditText codeInput, TextInputEditText amountInput, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.nameInput = nameInput;
		this.dateInput = dateInput;
		this.titleText = titleText;
		this.imageView = imageView;
		this.categoryDropdown = categoryDropdown;
		this.descriptionInput = descriptionInput;
		this.remarksInput = remarksInput;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.stateDropdown = stateDropdown;
		this.appBar = appBar;
		this.headerText = headerText;
		this.codeInput = codeInput;
		this.amountInput = amountInput;
		this.toolbar = toolbar;
	}
}
