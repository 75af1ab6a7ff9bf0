/*
 * Exposes the views of a list screen: a title, a nested ItemHeaderBinding, a RecyclerView, an
 * emptyText view and an app bar with its toolbar. There is no model value or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListContentBinding extends ViewDataBinding {
	
	@NonNull
    public final TextView titleText;
	@NonNull
    public final ItemHeaderBinding contentBinding;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final TextView emptyText;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;

	/**
	 * Stores each reference once. Because the fields are final, replacing a view later means
	 * building a new binding. None of the arguments is checked for null.
	 */
	protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ItemHeaderBinding contentBinding, RecyclerView recyclerView, TextView emptyText, AppBarLayout appBar, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.contentBinding = contentBinding;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
		this.appBar = appBar;
		this.toolbar = toolbar;
	}
}
