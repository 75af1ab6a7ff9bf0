/*
 * Holds direct references to the nineteen views of an asset card, plus a nullable AssetsFSTPData
 * slot, and leaves all binding logic to a concrete subclass. That subclass supplies the views
 * through the protected constructor and implements setAssetsFstpData; nothing in this class reads
 * or writes mAssetsFstpData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

public abstract class AssetsFstpItemBinding2 extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final View dividerOne;

    public final View dividerTwo;

    public final TextView titleText;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final LinearLayout layoutFive;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    public final TextView valueSix;

    public final TextView valueSeven;

    public final TextView valueEight;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    /**
     * Never assigned in this class, so it stays null unless a subclass sets it.
     */
    @Nullable
    protected AssetsFSTPData mAssetsFstpData;

    /**
     * The parameter order differs from the field declaration order, and the trailing numbers are
     * positions in this list. Many parameters share a type, so a caller that swaps two of them
     * still compiles but wires the wrong view.
     */
    protected AssetsFstpItemBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,       //0
            MaterialCardView cardView, //1
            View dividerOne,           //2
            View dividerTwo,           //3
            LinearLayout layoutOne,    //4
            LinearLayout layoutTwo,    //5
            LinearLayout layoutThree,  //6
            LinearLayout layoutFour,   //7
            LinearLayout layoutFive,   //8
            TextView valueOne,         //9
            TextView valueTwo,         //10
            TextView valueThree,       //11
            TextView valueFour,        //12
            TextView valueFive,        //13
            TextView valueSix,         //14
            TextView valueSeven,       //15
            TextView valueEight,       //16
            ImageView imageOne,        //17
            ImageView imageTwo         //18
    ) {
        // localFieldCount is forwarded unchanged and gives the superclass the number of observable
        // fields the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.titleText = titleText;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    /**
     * Abstract, so each concrete binding decides how the record is stored and which views it
     * refreshes.
     */
    public abstract void setAssetsFstpData(@Nullable AssetsFSTPData Model);
}
