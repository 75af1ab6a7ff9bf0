/*
 * Defines the base of a trainer detail binding: a title, seven row layouts and seven value text
 * views that a subclass constructor passes in, exposed as public final fields. It also has a
 * nullable protected trainer field of type TrainerModel and an abstract setTrainer that a concrete
 * subclass must implement. The class holds no binding logic. The ViewDataBinding constructor runs
 * first with the component, root and local field count, then each view is stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TrainerDetailBinding extends androidx.databinding.ViewDataBinding {
    protected TrainerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LinearLayout rowOne, LinearLayout rowTwo
        , LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive
        , LinearLayout rowSix, LinearLayout rowSeven, TextView nameText, TextView phoneText
        , TextView addressText, TextView ageText, TextView genderText
        , TextView statusText, TextView remarkText) {
        // The local field count is passed through unchanged; it is how many observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
            this.rowOne = rowOne;
            this.rowTwo = rowTwo;
            this.rowThree = rowThree;
            this.rowFour = rowFour;
            this.rowFive = rowFive;
            this.rowSix = rowSix;
            this.rowSeven = rowSeven;
            this.nameText = nameText;
            this.phoneText = phoneText;
            this.addressText = addressText;
            this.ageText = ageText;
            this.genderText = genderText;
            this.statusText = statusText;
            this.remarkText = remarkText;
    }
        /**
         * Every field is final and set once in the constructor. NonNull lets callers skip null
         * checks, so a subclass must pass real views.
         */
        @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * The seven rows are LinearLayout containers, separate from the value text views, so a row can
     * be shown or hidden as a whole.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rowOne;
    @androidx.annotation.NonNull
    public final LinearLayout rowTwo;
    @androidx.annotation.NonNull
    public final LinearLayout rowThree;
    @androidx.annotation.NonNull
    public final LinearLayout rowFour;
    @androidx.annotation.NonNull
    public final LinearLayout rowFive;
    @androidx.annotation.NonNull
    public final LinearLayout rowSix;
    @androidx.annotation.NonNull
    public final LinearLayout rowSeven;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView phoneText;
    @androidx.annotation.NonNull
    public final TextView addressText;
    @androidx.annotation.NonNull
    public final TextView ageText;
    @androidx.annotation.NonNull
    public final TextView genderText;
    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView remarkText;
    /**
     * Accepts null. What a null trainer shows depends on the subclass implementation.
     */
    public abstract void setTrainer(@androidx.annotation.Nullable in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainer);
    /**
     * Null until a subclass stores a value, so readers must allow for null.
     */
    @androidx.annotation.Nullable
    protected in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainer;
}
