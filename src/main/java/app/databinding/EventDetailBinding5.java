/*
 * Backs an event detail screen with fixed references to a submit button, a floating add button,
 * two images, several texts, a RecyclerView, an emptyText view and a divider. It also has two
 * protected model slots, a Boolean flag and an Event. Both slots change only through abstract
 * setters that a subclass defines. Nothing in this class links the two, so they may be set in
 * either order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public abstract class EventDetailBinding5 extends ViewDataBinding {
	/**
	 * This is a boxed Boolean, so it can be null as well as true or false. Code that unboxes it
	 * without a null check throws NullPointerException.
	 */
	protected Boolean flag;

    /**
     * Stays null until the subclass's setEvent assigns it.
     */
    protected Event event;

	@NonNull
    public final MaterialButton submitButton;
	@NonNull
    public final ImageView photoView;
	@NonNull
    public final TextView nameText;
	@NonNull
    public final TextView codeText;
	@NonNull
    public final FloatingActionButton addButton;
	@NonNull
    public final TextView dateText;
	@NonNull
    public final TextView statusText;
	@NonNull
    public final ImageView iconView;
	@NonNull
    public final TextView countText;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final TextView emptyText;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final TextView detailOne;
	@NonNull
    public final TextView detailTwo;
	@NonNull
    public final View divider;

	/**
	 * Takes sixteen views in this order. Several neighbours share a type, such as nameText and
	 * codeText or detailOne and detailTwo, so a swap would compile and bind the wrong text.
	 */
	protected EventDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, ImageView photoView, TextView nameText, TextView codeText, FloatingActionButton addButton, TextView dateText, TextView statusText, ImageView iconView, TextView countText, RecyclerView recyclerView, AppBarLayout appBar, TextView emptyText, Toolbar toolbar, TextView detailOne, TextView detailTwo, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.photoView = photoView;
		this.nameText = nameText;
		this.codeText = codeText;
		this.addButton = addButton;
		this.dateText = dateText;
		this.statusText = statusText;
		this.iconView = iconView;
		this.countText = countText;
		this.recyclerView = recyclerView;
		this.appBar = appBar;
		this.emptyText = emptyText;
		this.toolbar = toolbar;
		this.detailOne = detailOne;
		this.detailTwo = detailTwo;
		this.divider = divider;
	}

	/**
	 * Accepts null because the parameter is a Boolean object rather than a primitive boolean.
	 */
	public abstract void setFlag(Boolean flag);

	/**
	 * Abstract, so how the Event is stored and shown is defined by the subclass.
	 */
	public abstract void setEvent(Event event);

}
