/*
 * Keeps eleven view references for an order row, plus nullable slots for an OrderDetail, a
 * Publisher and an EventCategory. It declares no setter for those models, so a subclass decides
 * whether and how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

public abstract class OrderItemBinding extends ViewDataBinding {

    public final TextView amountText;

    public final TextView dateText;

    public final TextView titleText;

    public final View divider;

    public final LinearLayout bodyLayout;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final ImageView iconImage;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ImageView statusIcon;

    /**
     * mDetail, mPublisher and mCategory are never assigned here. They stay null unless a
     * subclass sets them.
     */
    @Nullable
    protected OrderDetail mDetail;

    @Nullable
    protected Publisher mPublisher;

    @Nullable
    protected EventCategory mCategory;

    /**
     * The parameters come in a different order from the fields and carry no position comments, so
     * a subclass must follow this list. Several share the TextView or LinearLayout type, so a swap
     * compiles silently.
     */
    protected OrderItemBinding(Object object,
                               View view,
                               int localFieldCount,
                               ImageView iconImage,
                               TextView titleText,
                               LinearLayout headerLayout,
                               TextView dateText,
                               LinearLayout bodyLayout,
                               ImageView statusIcon,
                               TextView primaryText,
                               TextView secondaryText,
                               LinearLayout footerLayout,
                               TextView amountText,
                               View divider){
        // localFieldCount is forwarded so the superclass can size its observer table for any
        // fields a subclass registers.
        super(object, view, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.statusIcon = statusIcon;
    }
}
