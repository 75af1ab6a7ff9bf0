/*
 * Holds the views for one Event: six buttons, two images, eight texts and three plain views, each
 * kept as a public final reference. Of the six buttons, four are MaterialButtons and two are
 * ImageButtons. Filling the Event slot is left to a subclass through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

public abstract class EventViewBinding extends ViewDataBinding {
	
	@NonNull
    public final MaterialButton buttonOne;
	@NonNull
    public final ImageView imageView;
	@NonNull
    public final TextView textOne;
	@NonNull
    public final TextView textTwo;
	@NonNull
    public final MaterialButton buttonTwo;
	@NonNull
    public final TextView textThree;
	@NonNull
    public final View viewOne;
	@NonNull
    public final TextView textFour;
	@NonNull
    public final ImageView imageTwo;
	@NonNull
    public final TextView textFive;
	@NonNull
    public final MaterialButton buttonThree;
	@NonNull
    public final TextView textSix;
	@NonNull
    public final TextView textSeven;
	@NonNull
    public final TextView textEight;
	@NonNull
    public final View viewTwo;
	@NonNull
    public final View viewThree;
	/**
	 * buttonFour and buttonFive are ImageButtons, while the other four buttons are
	 * MaterialButtons. Calls that exist only on MaterialButton therefore cannot be made on these
	 * two fields.
	 */
	@NonNull
    public final ImageButton buttonFour;
	@NonNull
    public final ImageButton buttonFive;
	@NonNull
    public final MaterialButton buttonSix;
	/**
	 * Stays null until a subclass assigns it through setEvent.
	 */
	protected Event event;

	/**
	 * Takes nineteen views in the listed order. Runs of arguments with the same type, such as
	 * textSix, textSeven and textEight, would compile if misordered and would bind the wrong
	 * views.
	 */
	protected EventViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonOne, ImageView imageView, TextView textOne, TextView textTwo, MaterialButton buttonTwo, TextView textThree, View viewOne, TextView textFour, ImageView imageTwo, TextView textFive, MaterialButton buttonThree, TextView textSix, TextView textSeven, TextView textEight, View viewTwo, View viewThree, ImageButton buttonFour, ImageButton buttonFive, MaterialButton buttonSix) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonOne = buttonOne;
		this.imageView = imageView;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.buttonTwo = buttonTwo;
		this.textThree = textThree;
		this.viewOne = viewOne;
		this.textFour = textFour;
		this.imageTwo = imageTwo;
		this.textFive = textFive;
		this.buttonThree = buttonThree;
		this.textSix = textSix;
		this.textSeven = textSeven;
		this.textEight = textEight;
		this.viewTwo = viewTwo;
		this.viewThree = viewThree;
		this.buttonFour = buttonFour;
		this.buttonFive = buttonFive;
		this.buttonSix = buttonSix;
	}

	/**
	 * Only the signature is fixed here, so any refresh of the texts and images after a new Event
	 * is up to the subclass.
	 */
	public abstract void setEvent(Event event);

}
