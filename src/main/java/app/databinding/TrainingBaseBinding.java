/*
 * Holds the views of a training detail screen as typed fields, plus the Training the screen shows.
 * A concrete subclass finds each view in the inflated layout and hands them all to the
 * constructor, which stores them once, so the references never change afterwards. The subclass
 * also implements setTraining, the only way the training field gets a value from outside. Nothing
 * here writes to the views, so filling them in is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

/**
 * Views and variables of a training detail; TrainingDetailBinding6 binds them.
 */
public abstract class TrainingBaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and public: callers can read or change the view through it, but
     * the reference is fixed at construction to whichever view the subclass passed in.
     */
    public final android.widget.TextView heading;

    /**
     * Each LinearLayout field points at a container, so changing its visibility shows or hides
     * every view inside it at once.
     */
    public final android.widget.LinearLayout row1;

    public final android.widget.LinearLayout row114;

    public final android.widget.LinearLayout progressRemarkLayout;

    public final android.widget.LinearLayout reviewedDateLayout;

    public final android.widget.LinearLayout rejectRemarkLayout;

    public final android.widget.LinearLayout photoCountLayout;

    public final android.widget.LinearLayout row2;

    public final android.widget.LinearLayout row3;

    public final android.widget.LinearLayout row33;

    public final android.widget.LinearLayout row333;

    public final android.widget.LinearLayout row4;

    public final android.widget.LinearLayout row5;

    public final android.widget.LinearLayout row6;

    public final android.widget.LinearLayout row66;

    public final android.widget.LinearLayout row7;

    public final android.widget.LinearLayout row77;

    /**
     * The TextView fields receive displayed values; as with any Android view, setText on them must
     * run on the main thread.
     */
    public final android.widget.TextView textCoordinatorMobile;

    public final android.widget.TextView textCoordinatorName;

    public final android.widget.TextView textCategories;

    public final android.widget.TextView textTopic;

    public final android.widget.TextView textDuration;

    public final android.widget.TextView textTrainingId;

    public final android.widget.TextView textPlace;

    public final android.widget.TextView textName;

    public final android.widget.TextView textParticipants;

    public final android.widget.TextView textPhotoCount;

    public final android.widget.TextView textTrainingName;

    public final android.widget.TextView textTrainingType;

    public final android.widget.TextView textRejectRemark;

    public final android.widget.TextView textProgressRemark;

    public final android.widget.TextView textReviewedDate;

    public final android.widget.TextView textTrainingStatus;

    /**
     * Null until a subclass assigns it; it is protected so the implementing subclass can store the
     * value given to setTraining and read it back when filling the views.
     */
    protected Training training;

    /**
     * The view parameters after localFieldCount must come in exactly this order, because each one
     * is stored in the field at the same position; swapping two views of the same type still
     * compiles but wires the wrong view. localFieldCount goes to ViewDataBinding, which uses it to
     * size its tracking of observable fields.
     */
    protected TrainingBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView heading,
            android.widget.LinearLayout row1,
            android.widget.LinearLayout row114,
            android.widget.LinearLayout progressRemarkLayout,
            android.widget.LinearLayout reviewedDateLayout,
            android.widget.LinearLayout rejectRemarkLayout,
            android.widget.LinearLayout photoCountLayout,
            android.widget.LinearLayout row2,
            android.widget.LinearLayout row3,
            android.widget.LinearLayout row33,
            android.widget.LinearLayout row333,
            android.widget.LinearLayout row4,
            android.widget.LinearLayout row5,
            android.widget.LinearLayout row6,
            android.widget.LinearLayout row66,
            android.widget.LinearLayout row7,
            android.widget.LinearLayout row77,
            android.widget.TextView textCoordinatorMobile,
            android.widget.TextView textCoordinatorName,
            android.widget.TextView textCategories,
            android.widget.TextView textTopic,
            android.widget.TextView textDuration,
            android.widget.TextView textTrainingId,
            android.widget.TextView textPlace,
            android.widget.TextView textName,
            android.widget.TextView textParticipants,
            android.widget.TextView textPhotoCount,
            android.widget.TextView textTrainingName,
            android.widget.TextView textTrainingType,
            android.widget.TextView textRejectRemark,
            android.widget.TextView textProgressRemark,
            android.widget.TextView textReviewedDate,
            android.widget.TextView textTrainingStatus) {
        // Java requires the superclass call first; ViewDataBinding keeps the root view and binding
        // component, and only then are the view fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.heading = heading;
        this.row1 = row1;
        this.row114 = row114;
        this.progressRemarkLayout = progressRemarkLayout;
        this.reviewedDateLayout = reviewedDateLayout;
        this.rejectRemarkLayout = rejectRemarkLayout;
        this.photoCountLayout = photoCountLayout;
        this.row2 = row2;
        this.row3 = row3;
        this.row33 = row33;
        this.row333 = row333;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row66 = row66;
        this.row7 = row7;
        this.row77 = row77;
        this.textCoordinatorMobile = textCoordinatorMobile;
        this.textCoordinatorName = textCoordinatorName;
        this.textCategories = textCategories;
        this.textTopic = textTopic;
        this.textDuration = textDuration;
        this.textTrainingId = textTrainingId;
        this.textPlace = textPlace;
        this.textName = textName;
        this.textParticipants = textParticipants;
        this.textPhotoCount = textPhotoCount;
        this.textTrainingName = textTrainingName;
        this.textTrainingType = textTrainingType;
        this.textRejectRemark = textRejectRemark;
        this.textProgressRemark = textProgressRemark;
        this.textReviewedDate = textReviewedDate;
        this.textTrainingStatus = textTrainingStatus;
    }

    /**
     * Implemented by the subclass, which receives the training to display; how and when the views
     * change depends on that implementation.
     */
    public abstract void setTraining(Training Training);
}
