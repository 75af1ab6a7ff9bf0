/*
 * Collects the views of a form: three buttons, a ViewFlipper, four text inputs, two linear
 * layouts, a label, and an app bar with a toolbar. The constructor only stores each view in a
 * final field. Switching flipper pages and reading the inputs is left to whatever code holds this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MultiButtonFormBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton button1;
	@NonNull
	public final MaterialButton button2;
	@NonNull
	public final MaterialButton button3;
	/**
	 * The flipper shows one of its children at a time.
	 */
	@NonNull
	public final ViewFlipper flipper;
	@NonNull
	public final TextInputEditText text1;
	@NonNull
	public final TextInputEditText text2;
	/**
	 * Unlike layout2, this layout is marked nullable, so code must check it before adding content
	 * to it or hiding it.
	 */
	@Nullable
	public final LinearLayout layout1;
	@NonNull
	public final LinearLayout layout2;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView label;
	/**
	 * text3 is the one input marked nullable, so any read from it needs a null check first.
	 */
	@Nullable
	public final TextInputEditText text3;
	@NonNull
	public final TextInputEditText text4;

	protected MultiButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount
			, MaterialButton button1
			, MaterialButton button2
			, MaterialButton button3
			, ViewFlipper flipper
			, TextInputEditText text1
			, TextInputEditText text2
			, LinearLayout layout1
			, LinearLayout layout2
			, AppBarLayout appBar
			, Toolbar toolbar
			, TextView label
			, TextInputEditText text3
			, TextInputEditText text4
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.flipper = flipper;
		this.text1 = text1;
		this.text2 = text2;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.label = label;
		this.text3 = text3;
		this.text4 = text4;
	}
}
