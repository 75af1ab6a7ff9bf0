/*
 * Holds fixed references to three LinearLayouts plus an app bar and a toolbar. It has no data or
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ThreeLayoutBinding extends ViewDataBinding {
	
	@NonNull
    public final LinearLayout layoutOne;
	@NonNull
    public final LinearLayout layoutTwo;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final LinearLayout layoutThree;

	/**
	 * Has the same fields and parameter order as LayoutScreenBinding, but the two types are
	 * unrelated. layoutThree comes after the toolbar.
	 */
	protected ThreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo, AppBarLayout appBar, Toolbar toolbar, LinearLayout layoutThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.layoutThree = layoutThree;
	}
}
