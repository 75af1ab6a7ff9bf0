/*
 * Declares typed handles for a training detail layout and a bindable Training value: sixteen final
 * view fields plus the variable. The protected constructor stores each view once, after the
 * superclass is initialised. A subclass implements setTraining, and getTraining returns whatever
 * the field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

public abstract class TrainingBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    /**
     * Protected and never set by this class, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected Training training;

    protected TrainingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView titleText, TextView subtitleText,
        ConstraintLayout contentLayout, MaterialCardView card, TextView label, ImageView imageView,
        LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, Toolbar toolbar,
        TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
        TextView valueFive) {
        // Superclass setup comes first. The three row containers and five value views are then
        // stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.card = card;
        this.label = label;
        this.imageView = imageView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.toolbar = toolbar;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    /**
     * Abstract and accepts null; how the value is stored and when a rebind is requested is left to
     * the subclass.
     */
    public abstract void setTraining(@Nullable Training training);

    /**
     * Returns the field directly with no null check, so callers must handle null before any
     * training has been set.
     */
    public Training getTraining() {
        return training;
    }
}
