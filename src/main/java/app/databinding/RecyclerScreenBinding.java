/*
 * Binds a list screen with a floating add button, a RecyclerView, an emptyText view, and nested
 * ItemHeaderBinding and ProgressBarBinding, under an app bar and toolbar. It has no model value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
	
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final FloatingActionButton addButton;
	@NonNull
    public final ItemHeaderBinding contentBinding;
	@NonNull
    public final TextView emptyText;
	@NonNull
    public final ProgressBarBinding listBinding;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final Toolbar toolbar;

	/**
	 * Identical in shape to ListScreenBinding10, but the two classes do not share a type. Helper
	 * code written for one must be duplicated, or must take the individual views instead.
	 */
	protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FloatingActionButton addButton, ItemHeaderBinding contentBinding, TextView emptyText, ProgressBarBinding listBinding, RecyclerView recyclerView, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.addButton = addButton;
		this.contentBinding = contentBinding;
		this.emptyText = emptyText;
		this.listBinding = listBinding;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
