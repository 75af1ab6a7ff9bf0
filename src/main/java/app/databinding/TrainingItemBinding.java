/*
 * Binds one Training record and a Boolean flag onto a card of labels, rows and buttons. The public
 * constructor lets mapBindings collect the layout's views into a 40-slot array, the private
 * constructor casts those slots for the parent constructor, clears their binding tags and queues a
 * first pass with invalidateAll. Setters store a value, mark a dirty bit and request a rebind;
 * executeBindings later snapshots the bits and updates only the views whose inputs changed. The
 * training drives texts, colour and most row visibility, while the flag together with the
 * training's status decides whether layoutRow6 is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Training;

public class TrainingItemBinding extends TrainingBinding3 {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 19 to 39 for views reached by id; slots 0 to 18 are filled by
        // mapBindings from views carrying binding tags. Each number here must match the index the
        // private constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.headerLayout, 20);
        sViewsWithIds.put(R.id.viewTraining, 21);
        sViewsWithIds.put(R.id.btnViewParticipant, 22);
        sViewsWithIds.put(R.id.rowTopic, 23);
        sViewsWithIds.put(R.id.rowDate, 24);
        sViewsWithIds.put(R.id.rowStatus, 25);
        sViewsWithIds.put(R.id.rowReceivedOn, 26);
        sViewsWithIds.put(R.id.rowCategory, 27);
        sViewsWithIds.put(R.id.rowType, 28);
        sViewsWithIds.put(R.id.rowLocation, 29);
        sViewsWithIds.put(R.id.rowParticipant, 30);
        sViewsWithIds.put(R.id.rowNoOfTrainer, 31);
        sViewsWithIds.put(R.id.updateTraining, 32);
        sViewsWithIds.put(R.id.btnGenerateRegLink, 33);
        sViewsWithIds.put(R.id.btnUploadPhoto, 34);
        sViewsWithIds.put(R.id.message, 35);
        sViewsWithIds.put(R.id.btnUnmapWithTrainer, 36);
        sViewsWithIds.put(R.id.btnMapWithTrainer, 37);
        sViewsWithIds.put(R.id.btnForwardToMasterTrainer, 38);
        sViewsWithIds.put(R.id.edit, 39);
    }

    private final ConstraintLayout mRootView;
    // bit 0x1: training, 0x2: flag, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * 40 is the array size mapBindings fills, one more than the highest slot, 39.
     */
    public TrainingItemBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40,
                sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the widget type the parent constructor expects; a view whose type no
     * longer matches its slot fails here with a ClassCastException.
     */
    private TrainingItemBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[38],
                (MaterialButton) bindings[33],
                (MaterialButton) bindings[37],
                (MaterialButton) bindings[36],
                (MaterialButton) bindings[34],
                (TextView) bindings[22],
                (MaterialCardView) bindings[19],
                (ImageView) bindings[39],
                (View) bindings[20],
                (ImageView) bindings[2],
                (TextView) bindings[35],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[28],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (MaterialButton) bindings[32],
                (ImageView) bindings[21]);
        // Clearing the tags mapBindings relied on returns each bound view's tag to ordinary use.
        this.iconSecondary.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.layoutRow6.setTag(null);
        this.layoutRow8.setTag(null);
        this.layoutRow9.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelStatus.setTag(null);
        this.labelDate.setTag(null);
        this.labelPlace.setTag(null);
        this.labelCount.setTag(null);
        this.labelOrganiser.setTag(null);
        this.labelVenue.setTag(null);
        this.labelTopic.setTag(null);
        this.labelRemarks.setTag(null);
        this.labelDuration.setTag(null);
        this.labelMode.setTag(null);
        this.labelTarget.setTag(null);
        this.labelFee.setTag(null);
        // setRootTag records this binding on the root so it can be found from the view later;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false because no observable fields are registered (the local field count passed up
     * is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigning rather than OR-ing drops the individual bits; 0x4 alone suffices because the masks
     * 0x5 and 0x7 tested in executeBindings both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, meaning executeBindings has not yet consumed a change; the
     * check uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by property id: 6 to setTraining, 19 to setFlag. Any other id returns false
     * so the caller knows this layout lacks that variable; a value of the wrong class throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setTraining((Training) variable);
        } else if (19 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1 under the lock, announces property 6 and requests a
     * rebind; the views change only when executeBindings runs, not inside this call.
     */
    @Override
    public void setTraining(@Nullable Training Training) {
        this.training = Training;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Works like setTraining with bit 0x2 and property 19; a null flag is stored as is and read as
     * false during binding.
     */
    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits under the lock so a setter that runs during this pass marks
     * a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Training mTraining = training;
        Boolean mFlag = flag;
        // Training-derived values are recomputed when bit 0x1 (training set) or 0x4 (full rebind)
        // is present; with no training, numbers fall back to 0, locked to false and strings to
        // null.
        long trainingDirty = dirtyFlags & 0x5L;
        int status;
        String categoriesText;
        int statusVisibility;
        String name;
        String topic;
        String participantsText;
        boolean rejectRemarkMissing;
        String forwardedOn;
        boolean reviewedDateMissing;
        int lockedVisibility;
        String photoCountText;
        String reviewedDate;
        boolean forwardedOnMissing;
        String idText;
        String dateText;
        String noOfTrainerText;
        String trainingTypeText;
        String place;
        int statusColor;
        String trainingStatusText;
        String rejectRemark;
        if (trainingDirty != 0) {
            int participants;
            boolean isLocked;
            int photoCount;
            int statusForColor;
            int trainingId;
            int noOfMasterTrainer;
            String trainingStatus;
            String trainingType;
            String startDate;
            String categories;
            String endDate;
            if (mTraining != null) {
                place = mTraining.getPlace();
                participants = mTraining.getParticipants();
                reviewedDate = mTraining.getReviewedDate();
                photoCount = mTraining.getPhotoCount();
                statusForColor = mTraining.getStatus();
                status = mTraining.getStatus();
                trainingId = mTraining.getTrainingId();
                noOfMasterTrainer = mTraining.getNoOfMasterTrainer();
                trainingStatus = mTraining.getTrainingStatus();
                isLocked = mTraining.getIsLocked();
                forwardedOn = mTraining.getForwardedOn();
                trainingType = mTraining.getTrainingType();
                startDate = mTraining.getStartDate();
                rejectRemark = mTraining.getRejectRemark();
                name = mTraining.getName();
                endDate = mTraining.getEndDate();
                topic = mTraining.getTopic();
                categories = mTraining.getCategories();
            } else {
                categories = null;
                noOfMasterTrainer = 0;
                trainingStatus = null;
                trainingType = null;
                startDate = null;
                photoCount = 0;
                statusForColor = 0;
                status = 0;
                trainingId = 0;
                endDate = null;
                participants = 0;
                reviewedDate = null;
                isLocked = false;
                forwardedOn = null;
                rejectRemark = null;
                name = null;
                place = null;
                topic = null;
            }
            if (trainingDirty != 0) {
                dirtyFlags |= isLocked ? 0x4000L : 0x2000L;
            }
            participantsText = "" + participants;
            reviewedDateMissing = reviewedDate == null;
            photoCountText = "" + photoCount;
            // A status of exactly 50 switches two things: the status text uses colorRed instead of
            // colorPrimaryDark, and rows 8 and 9 become visible; any other status, including 0 for
            // a missing training, keeps the default colour and hides both rows.
            boolean statusColorRed = statusForColor == 50;
            boolean statusRowsVisible = status == 50;
            // The id is wrapped in brackets, so trainingId 42 becomes "[42]" in idText.
            String idPrefix = "[" + trainingId;
            noOfTrainerText = "" + noOfMasterTrainer;
            trainingStatusText = "" + trainingStatus;
            lockedVisibility = isLocked ? View.VISIBLE : View.GONE;
            forwardedOnMissing = forwardedOn == null;
            trainingTypeText = "" + trainingType;
            // Start and end are joined with " To ", so start A and end B give "A To B".
            String dateFrom = startDate + " To ";
            rejectRemarkMissing = rejectRemark == null;
            categoriesText = "" + categories;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= reviewedDateMissing ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= statusColorRed ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= statusRowsVisible ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= forwardedOnMissing ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= rejectRemarkMissing ? 0x10L : 0x8L;
            }
            statusColor = getColorFromResource(this.labelRemarks,
                    statusColorRed ? R.color.colorRed : R.color.colorPrimaryDark);
            statusVisibility = statusRowsVisible ? View.VISIBLE : View.GONE;
            idText = idPrefix + "]";
            dateText = dateFrom + endDate;
        } else {
            categoriesText = null;
            place = null;
            statusColor = 0;
            noOfTrainerText = null;
            trainingStatusText = null;
            dateText = null;
            rejectRemarkMissing = false;
            participantsText = null;
            photoCountText = null;
            idText = null;
            statusVisibility = 0;
            lockedVisibility = 0;
            forwardedOnMissing = false;
            trainingTypeText = null;
            reviewedDateMissing = false;
            reviewedDate = null;
            forwardedOn = null;
            rejectRemark = null;
            status = 0;
            name = null;
            topic = null;
        }
        // The flag is re-read on any of the three bits, so a new training also recomputes the
        // upload row even when the flag was not set again.
        long flagDirty = dirtyFlags & 0x7L;
        boolean flagValue;
        if (flagDirty != 0) {
            flagValue = safeUnbox(mFlag);
            if (flagDirty != 0) {
                if (flagValue) {
                    // Bit 0x40 is the one branch bit read back later in this pass, where it gates
                    // the status check.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            flagValue = false;
        }
        String reviewedDateText;
        String forwardedOnText;
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing reject remark, reviewed date or forwarded-on date each displays as NA.
            if (rejectRemarkMissing) {
                rejectRemark = "NA";
            }
            reviewedDateText = reviewedDateMissing ? "NA" : reviewedDate;
            forwardedOnText = forwardedOnMissing ? "NA" : forwardedOn;
        } else {
            reviewedDateText = null;
            forwardedOnText = null;
            rejectRemark = null;
        }
        // Reads the status straight from the training when one exists, because on a flag-only
        // change the local status holds the placeholder 0. Example: flag true and status 30 give
        // true; flag true and status 20 give false.
        boolean statusAbove20 = (dirtyFlags & 0x40L) != 0
                && (mTraining != null ? mTraining.getStatus() : status) > 20;
        long visibilityDirty = dirtyFlags & 0x7L;
        int uploadRowVisibility;
        if (visibilityDirty != 0) {
            // A false or null flag hides the upload row whatever the status, e.g. flag false and
            // status 60 leave layoutRow6 GONE.
            if (!flagValue) {
                statusAbove20 = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= statusAbove20 ? 0x40000L : 0x20000L;
            }
            uploadRowVisibility = statusAbove20 ? View.VISIBLE : View.GONE;
        } else {
            uploadRowVisibility = 0;
        }

        // Values go to label fields by their place in the layout, not by the field names:
        // labelStatus, for example, shows the date range and labelDate the participant count.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconSecondary.setVisibility(lockedVisibility);
            this.layoutRow8.setVisibility(statusVisibility);
            this.layoutRow9.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.labelFirst, idText);
            TextViewBindingAdapter.setText(this.labelSecond, categoriesText);
            TextViewBindingAdapter.setText(this.labelStatus, dateText);
            TextViewBindingAdapter.setText(this.labelDate, participantsText);
            TextViewBindingAdapter.setText(this.labelPlace, noOfTrainerText);
            TextViewBindingAdapter.setText(this.labelCount, photoCountText);
            TextViewBindingAdapter.setText(this.labelOrganiser, forwardedOnText);
            TextViewBindingAdapter.setText(this.labelVenue, reviewedDateText);
            TextViewBindingAdapter.setText(this.labelTopic, rejectRemark);
            TextViewBindingAdapter.setText(this.labelRemarks, trainingStatusText);
            this.labelRemarks.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.labelDuration, place);
            TextViewBindingAdapter.setText(this.labelMode, topic);
            TextViewBindingAdapter.setText(this.labelTarget, name);
            TextViewBindingAdapter.setText(this.labelFee, trainingTypeText);
        }
        // layoutRow6 is updated on training, flag or full-rebind changes, since its visibility
        // depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutRow6.setVisibility(uploadRowVisibility);
        }
    }
}
