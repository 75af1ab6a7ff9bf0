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

    public final ImageView uploadStatusImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout detailLayout;
    public final ImageView arrowIcon;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView locationText;
    public final TextView statusView;
    public final TextView statusText;
    public final TextView hindiTitleText;
    public final TextView subjectText;
    public final View divider;
    public final View bottomDivider;
    public final View separator;
    public final TextView nameView;
    public final TextView typeText;
    public final TextView startDateView;
    public final TextView dateRangeText;
    public final TextView durationView;
    public final TextView participantsText;
    public final LinearLayout rootLayout;
    public final TextView footerView;
    public final TextView idText;
    public final View footerDivider;
    /**
     * Both variables are protected, for a subclass to store and read when it binds.
     */
    protected TrainingWorkshop workshop;
    protected EventCategory category;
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
        this.uploadStatusImage = thumbnail;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.locationText = venueView;
        this.statusView = statusView;
        this.statusText = countView;
        this.hindiTitleText = headerText;
        this.subjectText = detailText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.nameView = nameView;
        this.typeText = roleView;
        this.startDateView = startDateView;
        this.dateRangeText = endDateView;
        this.durationView = durationView;
        this.participantsText = participantsView;
        this.rootLayout = actionRow;
        this.footerView = footerView;
        this.idText = remarkView;
        this.footerDivider = footerDivider;
    }

}
