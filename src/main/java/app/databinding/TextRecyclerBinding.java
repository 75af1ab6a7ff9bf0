/*
 * Holds the views of a screen with two labels above a RecyclerView, topped by an app bar and
 * toolbar, plus an included header binding. The constructor sets every field once.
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

public abstract class TextRecyclerBinding extends ViewDataBinding {
	@NonNull
	public final TextView label1;
	@NonNull
	public final TextView label2;
	/**
	 * The header include is annotated nullable, so callers must check it before configuring the
	 * header.
	 */
	@Nullable
	public final ItemHeaderBinding includeBar;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final Toolbar toolbar;

	protected TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView label1
			, TextView label2
			, ItemHeaderBinding includeBar
			, RecyclerView recycler
			, AppBarLayout appBar
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.label1 = label1;
		this.label2 = label2;
		this.includeBar = includeBar;
		this.recycler = recycler;
		this.appBar = appBar;
		this.toolbar = toolbar;
	}
}
