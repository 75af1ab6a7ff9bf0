package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

/**
 * Base binding for an assets card: a title, five rows, eight value views and two icons. A subclass
 * fills them from assetsData.
 */
public abstract class AssetsPwmuBinding3 extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialCardView cardView;
    public final View dividerOne;
    public final View dividerTwo;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * Protected, so the subclass implementing setAssetsData can store it and read it when binding.
     */
    protected AssetsPWMUData assetsData;
    /**
     * rowOne to rowFive and valueOne to valueEight are matched only by position. Moving one
     * parameter shifts every later view of the same type.
     */
    protected AssetsPwmuBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, MaterialCardView cardView, View dividerOne, View dividerTwo
        , LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour
        , LinearLayout rowFive, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour
        , TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight, ImageView iconOne
        , ImageView iconTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }
    public abstract void setAssetsData(AssetsPWMUData assetsData);

}
