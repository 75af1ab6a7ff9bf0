/*
 * Backs a workshop detail screen with a card, a title text, seven more texts, three images, a
 * RecyclerView, a divider and an app bar with its toolbar. It also declares a protected mWorkshop
 * slot for one TrainingWorkshop. The slot is named mWorkshop while its setter is setWorkshop, so
 * subclass code must use the field name, not the property name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

public abstract class WorkshopDetailBinding2 extends ViewDataBinding {
	
	@NonNull
    public final CardView cardView;
	@NonNull
    public final TextView titleText;
	@NonNull
    public final ImageView imageOne;
	@NonNull
    public final ImageView imageTwo;
	@NonNull
    public final TextView textOne;
	@NonNull
    public final TextView textTwo;
	@NonNull
    public final TextView textThree;
	@NonNull
    public final ImageView imageThree;
	@NonNull
    public final TextView textFour;
	@NonNull
    public final TextView textFive;
	@NonNull
    public final RecyclerView recyclerView;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final TextView textSix;
	@NonNull
    public final Toolbar toolbar;
	@NonNull
    public final TextView textSeven;
	@NonNull
    public final View divider;
	/**
	 * Stays null until a subclass assigns it.
	 */
	protected TrainingWorkshop mWorkshop;

	/**
	 * Takes sixteen views. textSix sits between appBar and toolbar, and textSeven comes after
	 * toolbar, so the argument order does not follow the numbering.
	 */
	protected WorkshopDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView titleText, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo, TextView textThree, ImageView imageThree, TextView textFour, TextView textFive, RecyclerView recyclerView, AppBarLayout appBar, TextView textSix, Toolbar toolbar, TextView textSeven, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.titleText = titleText;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.imageThree = imageThree;
		this.textFour = textFour;
		this.textFive = textFive;
		this.recyclerView = recyclerView;
		this.appBar = appBar;
		this.textSix = textSix;
		this.toolbar = toolbar;
		this.textSeven = textSeven;
		this.divider = divider;
	}

	/**
	 * The parameter is named workshop, while the field it pairs with is mWorkshop. Storing the
	 * value and any view refresh are left to the subclass.
	 */
	public abstract void setWorkshop(TrainingWorkshop workshop);

}
