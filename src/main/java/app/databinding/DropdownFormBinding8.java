/*
 * Binds a screen that combines a drop-down inside a TextInputLayout, an action button, a
 * RecyclerView, an emptyText view and two nested bindings, one of them a ProgressBarBinding. These
 * sit under an app bar and toolbar. Every reference is fixed at construction, and there is no
 * model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropdownFormBinding8 extends ViewDataBinding {
	
	@NonNull
    public final ItemHeaderBinding contentBinding;
	@NonNull
    public final MaterialButton actionButton;
	/**
	 * This field is separate from inputLayout. Hints and error text are TextInputLayout features,
	 * so they are set through inputLayout rather than through this field.
	 */
	@NonNull
    public final MaterialAutoCompleteTextView dropdown;
	@NonNull
    public final TextInputLayout inputLayout;
	@NonNull
    public final TextView emptyText;
	@NonNull
    public final ProgressBarBinding listBinding;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;

	/**
	 * Stores each argument unchanged and checks none of them for null, whatever the annotations
	 * say.
	 */
	protected DropdownFormBinding8(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderBinding contentBinding, MaterialButton actionButton, MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout, TextView emptyText, ProgressBarBinding listBinding, RecyclerView recyclerView, AppBarLayout appBar, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentBinding = contentBinding;
		this.actionButton = actionButton;
		this.dropdown = dropdown;
		this.inputLayout = inputLayout;
		this.emptyText = emptyText;
		this.listBinding = listBinding;
		this.recyclerView = recyclerView;
		this.appBar = appBar;
		this.toolbar = toolbar;
	}
}
