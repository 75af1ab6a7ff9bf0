/*
 * Gives a data-entry form typed access to nine text inputs, one drop-down and a save button. It
 * has no toolbar, model slot or setter. Reading and validating the entered values happens in
 * whatever code holds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding3 extends ViewDataBinding {
	
	@NonNull
    public final TextInputEditText inputOne;
	/**
	 * The only button here. It sits second in the constructor, between inputOne and inputTwo,
	 * rather than after the inputs.
	 */
	@NonNull
    public final MaterialButton saveButton;
	@NonNull
    public final TextInputEditText inputTwo;
	@NonNull
    public final MaterialAutoCompleteTextView dropdown;
	@NonNull
    public final TextInputEditText inputThree;
	@NonNull
    public final TextInputEditText inputFour;
	@NonNull
    public final TextInputEditText inputFive;
	@NonNull
    public final TextInputEditText inputSix;
	@NonNull
    public final TextInputEditText inputSeven;
	@NonNull
    public final TextInputEditText inputEight;
	@NonNull
    public final TextInputEditText inputNine;

	/**
	 * The nine TextInputEditText arguments share one type, so the compiler accepts them in any
	 * order. Callers must match the parameter list exactly, or values typed into one field will be
	 * read from another.
	 */
	protected InputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputOne, MaterialButton saveButton, TextInputEditText inputTwo, MaterialAutoCompleteTextView dropdown, TextInputEditText inputThree, TextInputEditText inputFour, TextInputEditText inputFive, TextInputEditText inputSix, TextInputEditText inputSeven, TextInputEditText inputEight, TextInputEditText inputNine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.inputOne = inputOne;
		this.saveButton = saveButton;
		this.inputTwo = inputTwo;
		this.dropdown = dropdown;
		this.inputThree = inputThree;
		this.inputFour = inputFour;
		this.inputFive = inputFive;
		this.inputSix = inputSix;
		this.inputSeven = inputSeven;
		this.inputEight = inputEight;
		this.inputNine = inputNine;
	}
}
