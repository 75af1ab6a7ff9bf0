/*
 * Keeps references to the eighteen views of a card for an IECActivityDetail record, plus a
 * nullable slot for that record. Binding is left to a subclass, which supplies the views through
 * the protected constructor and implements setIecActivityDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityItemBinding5 extends ViewDataBinding {

    public final TextView countText;

    public final TextView dateText;

    public final TextView descriptionText;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final View topDivider;

    public final View leftDivider;

    public final View rightDivider;

    public final View bottomDivider;

    public final ImageView iconImage;

    public final TextView titleText;

    public final CardView cardView;

    public final TextView footerText;

    public final ImageView photoImage;

    public final TextView secondLabel;

    /**
     * Never assigned here, so it stays null until a subclass sets it.
     */
    @Nullable
    protected IECActivityDetail mIecActivityDetail;

    public final TextView venueText;

    public final TextView firstLabel;

    /**
     * The trailing numbers give each parameter's position, and a subclass must pass views in this
     * order rather than the field order. Most parameters are TextView or View, so two swapped
     * arguments still compile and put content into the wrong view.
     */
    protected IecActivityItemBinding5(
            Object object,
            View view,
            int localFieldCount,
            TextView titleText,     //0
            TextView descriptionText, //1
            TextView dateText,        //2
            TextView venueText,       //3
            ImageView photoImage,     //4
            TextView countText,       //5
            TextView firstLabel,      //6
            TextView secondLabel,     //7
            TextView thirdLabel,      //8
            TextView fourthLabel,     //9
            TextView fifthLabel,      //10
            View topDivider,          //11
            View leftDivider,         //12
            View rightDivider,        //13
            View bottomDivider,       //14
            ImageView iconImage,      //15
            CardView cardView,        //16
            TextView footerText       //17
    ) {
        // object and view go straight to ViewDataBinding as the binding component and the root
        // view.
        super(object, view, localFieldCount);
        this.countText = countText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.topDivider = topDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.footerText = footerText;
        this.photoImage = photoImage;
        this.secondLabel = secondLabel;
        this.venueText = venueText;
        this.firstLabel = firstLabel;
    }

    /**
     * The record setter is abstract, so storing the record and scheduling a rebind are up to each
     * subclass.
     */
    public abstract void setIecActivityDetail(@Nullable IECActivityDetail Model);
}
