package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

/**
 * Base for a toiletless family layout. It holds located views and the family variable that
 * subclasses apply.
 */
public abstract class ToiletlessFamilyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView cardCategory;
    @NonNull
    public final TextView castCategory;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView incentiveEligibility;
    @NonNull
    public final TextView gender;
    @NonNull
    public final TextView textHeadName;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final TextView samagraFamilyId;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView serverId;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView date;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView village;
    /**
     * Assigned through setToiletlessFamily, never directly by callers.
     */
    @Bindable
    protected ToiletlessFamily toiletlessFamily;

    /**
     * Only stores the views. Twelve TextViews, three Views and two ImageViews share types, so
     * argument order alone links each parameter to its field, and a swap still compiles.
     */
    protected ToiletlessFamilyBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, ImageView imageOne, View dividerOne, View dividerTwo, View dividerThree, TextView textEight, ImageView imageTwo, TextView textNine, TextView textTen, TextView textEleven, CardView cardView, TextView textTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.cardCategory = textTwo;
        this.castCategory = textThree;
        this.textFour = textFour;
        this.incentiveEligibility = textFive;
        this.gender = textSix;
        this.textHeadName = textSeven;
        this.imageOne = imageOne;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.samagraFamilyId = textEight;
        this.imageTwo = imageTwo;
        this.serverId = textNine;
        this.textTen = textTen;
        this.date = textEleven;
        this.cardView = cardView;
        this.village = textTwelve;
    }

    public abstract void setToiletlessFamily(@Nullable ToiletlessFamily toiletlessFamily);


}
