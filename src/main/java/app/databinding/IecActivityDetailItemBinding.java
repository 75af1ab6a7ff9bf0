package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

/**
 * Base for bindings of an IEC activity detail layout that exposes the views and holds one
 * IECActivityDetail.
 */
public abstract class IecActivityDetailItemBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView badgeImage;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final View divider;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView footerText;
    public final TextView fromDateText;
    public final ImageView iconImage;
    public final TextView idText;
    public final TextView labelText;
    public final TextView locationText;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView toDateText;
    protected IECActivityDetail activityDetail;

    protected IecActivityDetailItemBinding(Object object, View root, int visibility
            , TextView textView
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , ImageView imageView
            , View view
            , TextView textView10
            , TextView textView11
            , TextView textView12
            , TextView textView13
            , ImageView imageView2
            , CardView cardView
            , TextView textView14
            ) {
        // Views are assigned by position, not in field order. For example, the eleventh TextView
        // (textView10) becomes detailText and the twelfth becomes countText. Reordering parameters
        // silently swaps which view each field refers to.
        super(object, root, visibility);
        this.titleText = textView;
        this.dateText = textView1;
        this.nameText = textView2;
        this.statusText = textView3;
        this.labelText = textView4;
        this.fromDateText = textView5;
        this.toDateText = textView6;
        this.numberText = textView7;
        this.idText = textView8;
        this.locationText = textView9;
        this.iconImage = imageView;
        this.divider = view;
        this.detailText = textView10;
        this.countText = textView11;
        this.actionText = textView12;
        this.footerText = textView13;
        this.badgeImage = imageView2;
        this.cardView = cardView;
        this.extraText = textView14;
    }

    /**
     * Subclasses store the detail and schedule a rebind so it is shown.
     */
    public abstract void setActivityDetail(IECActivityDetail IECActivityDetail);
}
