/*
 * Declares the views of a training review screen as public final fields, plus one TrainingReview
 * variable that subclasses receive through setTrainingReview. The constructor takes every view in
 * one long parameter list and assigns each to the field of the same name, so a subclass must pass
 * them in exactly this order. Swapping two arguments of the same type still compiles but stores
 * the wrong view. Nothing here reads the model or touches the views beyond storing them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

/**
 * Views and variables of a training review; TrainingReviewBinding binds them.
 */
public abstract class ReviewBindingBase extends ViewDataBinding {
    /**
     * Like every view field here, this is assigned once by the constructor and never reassigned;
     * it holds whatever reference the subclass passed, null included.
     */
    public final com.google.android.material.appbar.AppBarLayout appbar;

    public final android.view.View bottomView;

    public final com.google.android.material.button.MaterialButton reviewButton;

    public final com.google.android.material.card.MaterialCardView card_view;

    public final android.widget.TextView customHeader;

    public final android.widget.TextView heading;

    /**
     * Two separate RecyclerViews; each shows nothing until an adapter is attached to it.
     */
    public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;

    public final androidx.recyclerview.widget.RecyclerView trainerRecyclerView;

    /**
     * Row containers run from row11 to row20, with row171 placed between row17 and row18 in both
     * field and parameter order.
     */
    public final android.widget.LinearLayout row11;

    public final android.widget.LinearLayout row12;

    public final android.widget.LinearLayout row13;

    public final android.widget.LinearLayout row14;

    public final android.widget.LinearLayout row15;

    public final android.widget.LinearLayout row16;

    public final android.widget.LinearLayout row17;

    public final android.widget.LinearLayout row171;

    public final android.widget.LinearLayout row18;

    public final android.widget.LinearLayout row19;

    public final android.widget.LinearLayout row20;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The TextViews from here to txtWaterSource are only stored; nothing in this class writes
     * their text, so they show what the layout gives them until a subclass sets it.
     */
    public final android.widget.TextView trainerHeading;

    public final android.widget.TextView textTrainingId;

    public final android.widget.TextView trainingPhoto;

    public final android.widget.TextView textCategories;

    public final android.widget.TextView txtCustomValue;

    public final android.widget.TextView txtIsToiletUseful;

    public final android.widget.TextView textPlace;

    public final android.widget.TextView textCoordinatorName;

    public final android.widget.TextView textCoordinatorMobile;

    public final android.widget.TextView textParticipants;

    public final android.widget.TextView textReportedBy;

    public final android.widget.TextView textTopic;

    public final android.widget.TextView textDates;

    public final android.widget.TextView textName;

    public final android.widget.TextView textTrainingType;

    public final android.widget.TextView txtWaterSource;

    protected TrainingReview trainingReview;

    protected ReviewBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            android.view.View bottomView,
            com.google.android.material.button.MaterialButton reviewButton,
            com.google.android.material.card.MaterialCardView card_view,
            android.widget.TextView customHeader,
            android.widget.TextView heading,
            androidx.recyclerview.widget.RecyclerView photoRecyclerView,
            androidx.recyclerview.widget.RecyclerView trainerRecyclerView,
            android.widget.LinearLayout row11,
            android.widget.LinearLayout row12,
            android.widget.LinearLayout row13,
            android.widget.LinearLayout row14,
            android.widget.LinearLayout row15,
            android.widget.LinearLayout row16,
            android.widget.LinearLayout row17,
            android.widget.LinearLayout row171,
            android.widget.LinearLayout row18,
            android.widget.LinearLayout row19,
            android.widget.LinearLayout row20,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView trainerHeading,
            android.widget.TextView textTrainingId,
            android.widget.TextView trainingPhoto,
            android.widget.TextView textCategories,
            android.widget.TextView txtCustomValue,
            android.widget.TextView txtIsToiletUseful,
            android.widget.TextView textPlace,
            android.widget.TextView textCoordinatorName,
            android.widget.TextView textCoordinatorMobile,
            android.widget.TextView textParticipants,
            android.widget.TextView textReportedBy,
            android.widget.TextView textTopic,
            android.widget.TextView textDates,
            android.widget.TextView textName,
            android.widget.TextView textTrainingType,
            android.widget.TextView txtWaterSource) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the 36 view arguments
        // after it are stored unchanged, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.bottomView = bottomView;
        this.reviewButton = reviewButton;
        this.card_view = card_view;
        this.customHeader = customHeader;
        this.heading = heading;
        this.photoRecyclerView = photoRecyclerView;
        this.trainerRecyclerView = trainerRecyclerView;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.row171 = row171;
        this.row18 = row18;
        this.row19 = row19;
        this.row20 = row20;
        this.toolbar = toolbar;
        this.trainerHeading = trainerHeading;
        this.textTrainingId = textTrainingId;
        this.trainingPhoto = trainingPhoto;
        this.textCategories = textCategories;
        this.txtCustomValue = txtCustomValue;
        this.txtIsToiletUseful = txtIsToiletUseful;
        this.textPlace = textPlace;
        this.textCoordinatorName = textCoordinatorName;
        this.textCoordinatorMobile = textCoordinatorMobile;
        this.textParticipants = textParticipants;
        this.textReportedBy = textReportedBy;
        this.textTopic = textTopic;
        this.textDates = textDates;
        this.textName = textName;
        this.textTrainingType = textTrainingType;
        this.txtWaterSource = txtWaterSource;
    }

    /**
     * Each concrete subclass decides how the model reaches the views; this base only fixes the
     * signature.
     */
    public abstract void setTrainingReview(TrainingReview TrainingReview);
}
