/*
 * Base binding for a family record card. It holds eighteen view references (head name, family id,
 * server id, gender, caste and ration card category, incentive eligibility, date, village, other
 * texts, images, dividers and a card) and one bindable family model. A concrete subclass
 * implements the abstract setter to store the model and fill the views. Only the model is meant to
 * change after construction; the view references are final.
 */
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
     * Protected so the implementing subclass can assign it; null until a model is set.
     */
    @Bindable
    protected ToiletlessFamily toiletlessFamily;

    /**
     * Thirteen parameters are TextView, so the order in a subclass call is the only thing tying
     * each text view to its field; a swap would compile silently.
     */
    protected ToiletlessFamilyBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textOne, TextView cardCategory, TextView castCategory, TextView textFour, TextView incentiveEligibility, TextView gender, TextView textHeadName, ImageView imageOne, View dividerOne, View dividerTwo, View dividerThree, TextView samagraFamilyId, ImageView imageTwo, TextView serverId, TextView textTen, TextView date, CardView cardView, TextView village) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.cardCategory = cardCategory;
        this.castCategory = castCategory;
        this.textFour = textFour;
        this.incentiveEligibility = incentiveEligibility;
        this.gender = gender;
        this.textHeadName = textHeadName;
        this.imageOne = imageOne;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.samagraFamilyId = samagraFamilyId;
        this.imageTwo = imageTwo;
        this.serverId = serverId;
        this.textTen = textTen;
        this.date = date;
        this.cardView = cardView;
        this.village = village;
    }

    /**
     * Nullable, so a caller may clear the model; the implementing subclass decides what the views
     * show then.
     */
    public abstract void setToiletlessFamily(@Nullable ToiletlessFamily toiletlessFamily);


}
