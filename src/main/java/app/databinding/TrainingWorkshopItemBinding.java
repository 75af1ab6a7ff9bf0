/*
 * Keeps final references to the views of a training or workshop list item: a header and a detail
 * layout, an arrow icon, an upload status image and many text views. It also holds two bound
 * values, a TrainingWorkshop and an EventCategory. The constructor only stores views located by a
 * subclass, and no setter is declared here for either value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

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
     * Both values are protected and null until assigned, so only a subclass or code in this
     * package can set them.
     */
    protected TrainingWorkshop workshop;
    protected EventCategory category;
    /**
     * Parameter order differs from field order: headerLayout is the seventh parameter but the
     * second field. Match views to fields by name, not by position.
     */
    protected TrainingWorkshopItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView uploadStatusImage, TextView titleView, TextView dateView, TextView locationText, TextView statusView
        , TextView statusText, ConstraintLayout headerLayout, TextView hindiTitleText, ConstraintLayout detailLayout
        , TextView subjectText, ImageView arrowIcon, View divider, View bottomDivider, View separator
        , TextView nameView, TextView typeText, TextView startDateView, TextView dateRangeText, TextView durationView
        , TextView participantsText, LinearLayout rootLayout, TextView footerView, TextView idText
        , View footerDivider
    ) {
        // Runs first, as Java requires, handing the base class the root view and the count of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.uploadStatusImage = uploadStatusImage;
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.locationText = locationText;
        this.statusView = statusView;
        this.statusText = statusText;
        this.hindiTitleText = hindiTitleText;
        this.subjectText = subjectText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.nameView = nameView;
        this.typeText = typeText;
        this.startDateView = startDateView;
        this.dateRangeText = dateRangeText;
        this.durationView = durationView;
        this.participantsText = participantsText;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.idText = idText;
        this.footerDivider = footerDivider;
    }

}
