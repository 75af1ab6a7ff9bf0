/*
 * Exposes an app bar screen with a toolbar, title, subtitle and five cards, and carries one
 * bindable ODFContinuityStatic value. A concrete subclass stores that value through the abstract
 * setter. The views are assigned once in the constructor and, being final, never change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ODFContinuityStatic;

public abstract class ContinuityFormBinding extends ViewDataBinding {
	@NonNull
	public final TextView title;
	@NonNull
	public final CardView card1;
	@NonNull
	public final CardView card2;
	@NonNull
	public final CardView card3;
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final CardView card4;
	@NonNull
	public final CardView card5;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Marked bindable, so the binding framework treats it as an observable property; it is
	 * protected, so outside code reaches it through setContinuityStatic.
	 */
	@Bindable
	protected ODFContinuityStatic mOdfContinuity;

	protected ContinuityFormBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView title
			, CardView card1
			, CardView card2
			, CardView card3
			, AppBarLayout appBar
			, TextView subtitle
			, CardView card4
			, CardView card5
			, Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.title = title;
		this.card1 = card1;
		this.card2 = card2;
		this.card3 = card3;
		this.appBar = appBar;
		this.subtitle = subtitle;
		this.card4 = card4;
		this.card5 = card5;
		this.toolbar = toolbar;
	}

	/**
	 * This is abstract, so each concrete binding decides how the value is stored and when the
	 * views refresh; a null value is allowed by its annotation.
	 */
	public abstract void setContinuityStatic(@Nullable ODFContinuityStatic ODFContinuityStatic);
}
