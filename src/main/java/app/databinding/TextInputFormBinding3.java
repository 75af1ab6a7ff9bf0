/*
 * Exposes a form of four text inputs, a label, a subtitle and an app bar with a toolbar, and also
 * holds a bindable title string. The constructor only stores the views and leaves title at its
 * default of null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputFormBinding3 extends ViewDataBinding {
	/**
	 * This bindable, protected string starts as null until a subclass assigns it.
	 */
	@Bindable
	protected String title;
	@NonNull
	public final TextInputEditText nameInput;
	@NonNull
	public final TextInputEditText codeInput;
	/**
	 * The label is the only view here that is marked nullable, so check it before setting its
	 * text.
	 */
	@Nullable
	public final TextView label;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final TextInputEditText fieldA;
	@NonNull
	public final TextInputEditText fieldB;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final Toolbar toolbar;

	protected TextInputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
			, TextInputEditText nameInput
			, TextInputEditText codeInput
			, TextView label
			, AppBarLayout appBar
			, TextInputEditText fieldA
			, TextInputEditText fieldB
			, TextView subtitle
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameInput = nameInput;
		this.codeInput = codeInput;
		this.label = label;
		this.appBar = appBar;
		this.fieldA = fieldA;
		this.fieldB = fieldB;
		this.subtitle = subtitle;
		this.toolbar = toolbar;
	}
}
