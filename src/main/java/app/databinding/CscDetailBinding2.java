/*
 * Exposes the views of a detail layout as final fields, together with two bindable variables: a
 * row index and a CSCData record. A concrete subclass passes every view to the protected
 * constructor, which stores each one once after the superclass is set up. The subclass also
 * implements the two setters. Only the index has a getter here, so cscData is reachable only from
 * subclasses and this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public abstract class CscDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Typed as a plain View rather than a widget subclass, so callers get only base View
     * operations on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView imageView;
    /**
     * card is a Material card while cardView is a support CardView; they are separate handles and
     * can be styled independently.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowSeven;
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
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueEight;
    /**
     * Boxed Integer so the variable can be null, which it is until assigned.
     */
    @Bindable
    protected Integer index;
    @Bindable
    protected CSCData cscData;

    protected CscDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppBarLayout appBar, View divider, MaterialButton button,
        ImageView imageView, MaterialCardView card, TextView titleText, RecyclerView recyclerView,
        LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
        LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, Toolbar toolbar,
        TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
        TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight) {
        // Superclass setup must come first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.appBar = appBar;
        this.divider = divider;
        this.button = button;
        this.imageView = imageView;
        this.card = card;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.toolbar = toolbar;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
    }

    /**
     * Abstract and accepts null; how the index is stored and when a rebind is requested is decided
     * by the subclass.
     */
    public abstract void setIndex(@Nullable Integer index);

    /**
     * Returns the stored index as is, including null when nothing has been assigned.
     */
    @Nullable
    public Integer getIndex() {
        return index;
    }

    /**
     * Abstract like setIndex and likewise accepts null.
     */
    public abstract void setCscData(@Nullable CSCData cscData);
}
