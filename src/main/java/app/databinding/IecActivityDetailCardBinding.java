package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Card variant of the IEC activity detail binding, with four dividers instead of one and no id or
 * location texts.
 */
public abstract class IecActivityDetailCardBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView badgeImage;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final View dividerFirst;
    public final View dividerFourth;
    public final View dividerSecond;
    public final View dividerThird;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView subActivityText;
    public final TextView fromDateText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView toDateText;
    protected IECActivityDetail mIecActivityDetail;

    protected IecActivityDetailCardBinding(Object object, View root, int visibility
            , TextView textView
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , ImageView imageView
            , View dividerFirst
            , View dividerSecond
            , View dividerThird
            , View dividerFourth
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , TextView textView11
            , ImageView imageView2
            , CardView cardView
            , TextView textView12) {
        // The positional mapping differs from IecActivityDetailItemBinding. Here the ninth
        // TextView (textView8) becomes countText and the tenth becomes detailText, the reverse of
        // the item layout. Callers must not assume one order fits both.
        super(object, root, visibility);
        this.titleText = textView;
        this.dateText = textView1;
        this.nameText = textView2;
        this.statusText = textView3;
        this.labelText = textView4;
        this.fromDateText = textView5;
        this.toDateText = textView6;
        this.numberText = textView7;
        this.iconImage = imageView;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.countText = textView8;
        this.detailText = textView9;
        this.actionText = textView10;
        this.subActivityText = textView11;
        this.badgeImage = imageView2;
        this.cardView = cardView;
        this.extraText = textView12;
    }

    /**
     * Subclasses are expected to hold the detail in mIecActivityDetail.
     */
    public abstract void setActivityDetail(IECActivityDetail IECActivityDetail);
}
