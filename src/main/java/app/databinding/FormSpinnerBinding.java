/*
 * Holds the views of a screen that puts a dropdown inside a TextInputLayout and a button above a
 * labelled RecyclerView, under an app bar and toolbar. It also holds included header and progress
 * bar bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormSpinnerBinding extends ViewDataBinding {
	/**
	 * Unlike the list screens, this header include is marked non-null here, so callers may use it
	 * without a check.
	 */
	@NonNull
	public final ItemHeaderBinding includeBar;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final MaterialAutoCompleteTextView dropdown;
	/**
	 * This is the TextInputLayout that holds the field, kept as a separate reference from the
	 * dropdown view inside it.
	 */
	@NonNull
	public final TextInputLayout inputLayout;
	@NonNull
	public final TextView label;
	/**
	 * This is the only nullable member in this binding, so check it before driving the progress
	 * display.
	 */
	@Nullable
	public final ProgressBarBinding includeList;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Toolbar toolbar;

	protected FormSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ItemHeaderBinding includeBar
			, MaterialButton button
			, MaterialAutoCompleteTextView dropdown
			, TextInputLayout inputLayout
			, TextView label
			, ProgressBarBinding includeList
			, RecyclerView recycler
			, AppBarLayout appBar
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includeBar = includeBar;
		this.button = button;
		this.dropdown = dropdown;
		this.inputLayout = inputLayout;
		this.label = label;
		this.includeList = includeList;
		this.recycler = recycler;
		this.appBar = appBar;
		this.toolbar = toolbar;
	}
}
