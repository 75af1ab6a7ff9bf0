package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

/**
 * Base binding for a training or workshop item, with header and detail sections and two variables,
 * trainingWorkshop and eventCategory.
 */
public abstract class TrainingWorkshopItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout detailLayout;
    public final ImageView arrowIcon;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView venueView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView headerText;
    public final TextView detailText;
    public final View divider;
    public final View bottomDivider;
    public final View separator;
    public final TextView nameView;
    public final TextView roleView;
    public final TextView startDateView;
    public final TextView endDateView;
    public final TextView durationView;
    public final TextView participantsView;
    public final LinearLayout actionRow;
    public final TextView footerView;
    public final TextView remarkView;
    public final View footerDivider;
    /**
     * Both variables are protected, for a subclass to store and read when it binds.
     */
    protected TrainingWorkshop trainingWorkshop;
    protected EventCategory eventCategory;
    /**
     * Parameter order differs from field order; titleView is second here but declared after
     * arrowIcon. Fields are assigned by name, so only the order at the subclass's super call
     * matters.
     */
    protected TrainingWorkshopItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView thumbnail, TextView titleView, TextView dateView, TextView venueView, TextView statusView
        , TextView countView, ConstraintLayout headerLayout, TextView headerText, ConstraintLayout detailLayout
        , TextView detailText, ImageView arrowIcon, View divider, View bottomDivider, View separator
        , TextView nameView, TextView roleView, TextView startDateView, TextView endDateView, TextView durationView
        , TextView participantsView, LinearLayout actionRow, TextView footerView, TextView remarkView
        , View footerDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.venueView = venueView;
        this.statusView = statusView;
        this.countView = countView;
        this.headerText = headerText;
        this.detailText = detailText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.nameView = nameView;
        this.roleView = roleView;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.durationView = durationView;
        this.participantsView = participantsView;
        this.actionRow = actionRow;
        this.footerView = footerView;
        this.remarkView = remarkView;
        this.footerDivider = footerDivider;
    }

}
