/*
 * Declares the view holder for a layout that presents a TMUModel: a card with text, images, four
 * rows, a container and seven value fields. A concrete subclass passes the views to the
 * constructor and implements setTmuModel, which decides how the stored model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

public abstract class TmuModelBinding extends ViewDataBinding {
    @Bindable
    protected TMUModel tmuModel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final View divider;
    public final ImageView thumbnailImage;
    public final LinearLayout rowCluster;
    public final LinearLayout rowOffice;
    public final LinearLayout rowDistrict;
    public final LinearLayout rowTotalMembers;
    public final LinearLayout containerFive;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;

    /**
     * Expects every view argument to already be located in the inflated layout. Each field is
     * final, so the references are fixed for the life of this binding. The first three arguments
     * go straight to ViewDataBinding.
     */
    protected TmuModelBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, MaterialCardView cardView, ImageView iconImage, View divider, ImageView thumbnailImage, LinearLayout rowCluster, LinearLayout rowOffice, LinearLayout rowDistrict, LinearLayout rowTotalMembers, LinearLayout containerFive, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.thumbnailImage = thumbnailImage;
        this.rowCluster = rowCluster;
        this.rowOffice = rowOffice;
        this.rowDistrict = rowDistrict;
        this.rowTotalMembers = rowTotalMembers;
        this.containerFive = containerFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
    }


    /**
     * Null is allowed; what the views show for a missing model is up to the implementing subclass.
     */
    public abstract void setTmuModel(@Nullable TMUModel tmuModel);

}
