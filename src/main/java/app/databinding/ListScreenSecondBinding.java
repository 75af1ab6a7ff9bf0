/*
 * Collects the views of a screen that lists items in a RecyclerView under an app bar, toolbar and
 * title, with an extended floating action button. Included bindings supply a header bar and a
 * progress bar, and all fields are set once at construction.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ListScreenSecondBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final ExtendedFloatingActionButton fab;
	/**
	 * The header include carries a nullable annotation, so guard it before use.
	 */
	@Nullable
	public final ItemHeaderBinding includeBar;
	/**
	 * The progress include is nullable too, so check it before changing its state.
	 */
	@Nullable
	public final ProgressBarBinding includeList;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final TextView title;
	@NonNull
	public final Toolbar toolbar;

	protected ListScreenSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppBarLayout appBar
			, ExtendedFloatingActionButton fab
			, ItemHeaderBinding includeBar
			, ProgressBarBinding includeList
			, RecyclerView recycler
			, TextView title
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.fab = fab;
		this.includeBar = includeBar;
		this.includeList = includeList;
		this.recycler = recycler;
		this.title = title;
		this.toolbar = toolbar;
	}
}
