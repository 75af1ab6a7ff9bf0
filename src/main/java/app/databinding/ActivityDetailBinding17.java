/*
 * Binds a screen with a layout, title and subtitle texts, a RecyclerView, an emptyText view, the
 * toolbar and a nested binding. It also declares a slot for one IECActivityDetail value. The view
 * references are set once in the constructor. Filling the model slot is left to a subclass through
 * the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class ActivityDetailBinding17 extends ViewDataBinding {
	
	@NonNull
    public final LinearLayout layout;
	@NonNull
    public final TextView titleText;
	@NonNull
    public final TextView subtitleText;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final TextView emptyText;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final SwachhagrahiVillageBinding2 includeBinding;
	/**
	 * Starts as null, and nothing in this class assigns it, so any value held here comes from a
	 * subclass.
	 */
	protected IECActivityDetail activityDetail;

	protected ActivityDetailBinding17(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView titleText, TextView subtitleText, RecyclerView recyclerView, AppBarLayout appBar, TextView emptyText, Toolbar toolbar, SwachhagrahiVillageBinding2 includeBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
		this.appBar = appBar;
		this.emptyText = emptyText;
		this.toolbar = toolbar;
		this.includeBinding = includeBinding;
	}

	/**
	 * Only the signature is fixed here, so storing the value and any refresh of the views are
	 * defined by the implementing subclass.
	 */
	public abstract void setActivityDetail(IECActivityDetail activityDetail);

}
