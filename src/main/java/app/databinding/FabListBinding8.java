/*
 * Stores the views of a list screen as final fields: an app bar and toolbar, a floating action
 * button, a label and a RecyclerView. It also keeps a header sub-binding and a progress bar
 * sub-binding that come from included layouts.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding8 extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final FloatingActionButton fab;
	/**
	 * The header include may be null, according to its annotation, so guard every access to it.
	 */
	@Nullable
	public final ItemHeaderBinding includeBar;
	@NonNull
	public final TextView label;
	/**
	 * The progress include may be null too; check it before showing or hiding the loading state.
	 */
	@Nullable
	public final ProgressBarBinding includeList;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final Toolbar toolbar;

	protected FabListBinding8(Object _bindingComponent, View _root, int _localFieldCount
			, AppBarLayout appBar
			, FloatingActionButton fab
			, ItemHeaderBinding includeBar
			, TextView label
			, ProgressBarBinding includeList
			, RecyclerView recycler
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.fab = fab;
		this.includeBar = includeBar;
		this.label = label;
		this.includeList = includeList;
		this.recycler = recycler;
		this.toolbar = toolbar;
	}
}
