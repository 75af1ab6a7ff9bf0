/*
 * Holds fixed references to the views of one screen: a toolbar inside an app bar, a title, a
 * RecyclerView, an action button and two nested bindings. Calling code reaches each view through
 * these fields without looking it up by id. It has no model value and no setter.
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

public abstract class ActionListBinding2 extends ViewDataBinding {
	
	@NonNull
    public final ItemHeaderBinding contentBinding;
	@NonNull
    public final TextView titleText;
	@NonNull
    public final ProgressBarBinding listBinding;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final MaterialButton actionButton;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;

	protected ActionListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderBinding contentBinding, TextView titleText, ProgressBarBinding listBinding, RecyclerView recyclerView, MaterialButton actionButton, AppBarLayout appBar, Toolbar toolbar) {
		// The base class uses the local field count to size its table of observed fields, so the
		// base constructor runs before any field is stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.contentBinding = contentBinding;
		this.titleText = titleText;
		this.listBinding = listBinding;
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
		this.appBar = appBar;
		this.toolbar = toolbar;
	}
}
