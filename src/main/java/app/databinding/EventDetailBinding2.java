/*
 * Holds final references to the views of an event detail screen, plus an Event field and an
 * EventCategory field for a subclass to use. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and stores every view argument in the field of the
 * same name. No setter is declared, so how event and eventCategory get values depends entirely on
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

/**
 * Binding class for Event Detail Screen
 */
public abstract class EventDetailBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;

    public final TextView dateView;
    public final TextView venueView;
    public final TextView timeView;

    public final TextView descriptionView;
    public final TextView statusView;
    public final TextView countView;

    public final ConstraintLayout contentLayout;
    public final TextView footerView;

    public final ConstraintLayout detailLayout;
    public final TextView subtitleView;
    public final ImageView photoView;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerEnd;

    public final TextView labelOne;
    public final TextView valueOne;
    public final TextView labelTwo;
    public final TextView valueTwo;
    public final TextView labelThree;
    public final TextView valueThree;
    public final View footerDivider;

    public final LinearLayout rowContainer;
    public final TextView extraLabel;
    public final TextView extraValue;
    // Data
    protected Event event;

    /**
     * Neither event nor eventCategory is assigned in this class, so both stay null unless a
     * subclass writes them.
     */
    protected EventCategory eventCategory;

    /**
     * Parameter order differs from field order: footerDivider comes last here, though it is
     * declared beside valueThree. The constructor takes 27 views, many of them TextViews, so a
     * caller must follow this list exactly or text lands in the wrong view without a compile
     * error.
     */
    protected EventDetailBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconView,
            TextView titleView,
            TextView dateView,
            TextView venueView,
            TextView timeView,
            TextView descriptionView,
            TextView statusView,
            TextView countView,
            ConstraintLayout contentLayout,
            TextView footerView,
            ConstraintLayout detailLayout,
            TextView subtitleView,
            ImageView photoView,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            View dividerEnd,
            TextView labelOne,
            TextView valueOne,
            TextView labelTwo,
            TextView valueTwo,
            TextView labelThree,
            TextView valueThree,
            LinearLayout rowContainer,
            TextView extraLabel,
            TextView extraValue,
            View footerDivider
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;

        this.dateView = dateView;
        this.venueView = venueView;
        this.timeView = timeView;

        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.countView = countView;

        this.contentLayout = contentLayout;
        this.footerView = footerView;

        this.footerDivider = footerDivider;
        this.detailLayout = detailLayout;
        this.subtitleView = subtitleView;

        this.photoView = photoView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;

        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;

        this.rowContainer = rowContainer;
        this.extraLabel = extraLabel;
        this.extraValue = extraValue;
    }
}
