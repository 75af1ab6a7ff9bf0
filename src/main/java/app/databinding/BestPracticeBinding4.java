/*
 * Holds one row of views for a BestPractice record: two plain views, four texts and two image
 * buttons. It also has a protected slot for the record, which a subclass fills through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

public abstract class BestPracticeBinding4 extends ViewDataBinding {
	
	@NonNull
    public final View viewOne;
	@NonNull
    public final TextView textOne;
	@NonNull
    public final TextView textTwo;
	@NonNull
    public final TextView textThree;
	@NonNull
    public final TextView textFour;
	@NonNull
    public final View viewTwo;
	@NonNull
    public final ImageButton buttonOne;
	@NonNull
    public final ImageButton buttonTwo;
	/**
	 * Stays null until a subclass assigns it, and nothing in this class reads it.
	 */
	protected BestPractice bestPractice;

	protected BestPracticeBinding4(Object _bindingComponent, View _root, int _localFieldCount, View viewOne, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, View viewTwo, ImageButton buttonOne, ImageButton buttonTwo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewOne = viewOne;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.viewTwo = viewTwo;
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
	}

	/**
	 * Only the signature is fixed here, so storing the record and any view refresh are up to the
	 * implementing subclass.
	 */
	public abstract void setBestPractice(BestPractice bestPractice);

}
