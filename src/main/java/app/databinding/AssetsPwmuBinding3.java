/*
 * Keeps final references to the views of a card that shows one AssetsPWMUData record, and declares
 * the setter a concrete subclass implements to bind that record. The subclass passes in the views
 * it found in the inflated layout through the constructor. The record itself sits in the protected
 * mAssetsData field for that subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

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
    public final TextView titleText;
    public final TextView blockText;
    public final TextView valueFour;
    public final TextView idText;
    public final TextView districtText;
    public final TextView mnregaFundText;
    public final TextView facilityTypeText;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * Record the card shows. It stays null until assigned, and it is protected so the implementing
     * subclass can store and read it.
     */
    protected AssetsPWMUData mAssetsData;
    /**
     * Only reachable from a subclass constructor, which passes every view already located in the
     * layout, in the same order as the fields. localFieldCount is the number of observable fields
     * that subclass watches.
     */
    protected AssetsPwmuBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, MaterialCardView cardView, View dividerOne, View dividerTwo
        , LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour
        , LinearLayout rowFive, TextView valueOne, TextView titleText, TextView blockText, TextView valueFour
        , TextView idText, TextView districtText, TextView mnregaFundText, TextView facilityTypeText, ImageView iconOne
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
        this.titleText = titleText;
        this.blockText = blockText;
        this.valueFour = valueFour;
        this.idText = idText;
        this.districtText = districtText;
        this.mnregaFundText = mnregaFundText;
        this.facilityTypeText = facilityTypeText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }
    /**
     * Implemented by the concrete subclass, which decides how the record fills the text views and
     * icons above.
     */
    public abstract void setAssetsData(AssetsPWMUData assetsData);

}
