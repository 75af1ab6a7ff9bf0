/*
 * Holds references to a title and subtitle, a content layout with three row layouts and three
 * value texts, a footer layout, a bottom layout, and an app bar with its toolbar. It has no model,
 * so the holder writes each value text itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SummaryBinding extends ViewDataBinding {
	
	@NonNull
    public final TextView titleText;
	@NonNull
    public final TextView subtitleText;
	@NonNull
    public final LinearLayout contentLayout;
	@NonNull
    public final LinearLayout rowOne;
	@NonNull
    public final LinearLayout rowTwo;
	@NonNull
    public final LinearLayout rowThree;
	@NonNull
    public final TextView valueOne;
	@NonNull
    public final TextView valueTwo;
	@NonNull
    public final TextView valueThree;
	@NonNull
    public final LinearLayout footerLayout;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final LinearLayout bottomLayout;

	/**
	 * The parameters list the three rows before the three values, so rowOne and valueOne are not
	 * next to each other. Each group shares one type, so a swap inside a group would compile and
	 * show a value in the wrong place.
	 */
	protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout contentLayout, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, TextView valueOne, TextView valueTwo, TextView valueThree, LinearLayout footerLayout, AppBarLayout appBar, Toolbar toolbar, LinearLayout bottomLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
		this.valueThree = valueThree;
		this.footerLayout = footerLayout;
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.bottomLayout = bottomLayout;
	}
}
