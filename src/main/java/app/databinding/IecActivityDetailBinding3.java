package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Base for an IEC activity detail layout. It holds located views and the detail variable that
 * subclasses apply.
 */
public abstract class IecActivityDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView textThirteen;
    /**
     * Assigned through setIecActivityDetail, never directly by callers.
     */
    @Bindable
    protected IECActivityDetail iecActivityDetail;

    /**
     * Only stores the views. Thirteen TextViews, four Views and two ImageViews share types, so
     * argument order is the only link between each parameter and its field, and a swapped pair
     * still compiles but shows data in the wrong view.
     */
    protected IecActivityDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, ImageView imageView, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, ImageView imageTwo, CardView cardView, TextView textThirteen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.imageView = imageView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.imageTwo = imageTwo;
        this.cardView = cardView;
        this.textThirteen = textThirteen;
    }

    public abstract void setIecActivityDetail(@Nullable IECActivityDetail iecActivityDetail);


}
