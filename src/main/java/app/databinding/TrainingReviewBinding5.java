/*
 * Fills a training review card from one TrainingReview. It writes the bracketed training id, date
 * range, categories, reporter, reject remark, reviewed date and name, and shows or hides rows and
 * a lock image from the review's lock flag and numeric status. setReview, or setVariable with id
 * 6, stores the review, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, derives every text,
 * visibility and colour, and writes to the views only when bit 0x1 or 0x2 was set. The constructor
 * maps the views once and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

public class TrainingReviewBinding5 extends TrainingReviewBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 15 to 20; slots 0 to 14 are the views the library locates
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgInfo, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowDate, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row13, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row113, 20);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This text view is also the source of the resources used to look up the approved or rejected
     * date label.
     */
    private final android.widget.TextView dateText;
    /**
     * Bit 0x1 means the review changed and bit 0x2 means everything was invalidated. It starts at
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TrainingReviewBinding5(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots, one for each mapped view from 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TrainingReviewBinding5(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // These slots are passed positionally in the order the superclass constructor expects, and
        // that constructor assigns fields such as tvTitle and tvFirst that are used below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // After mapping, each tag-located view has its tag cleared so it no longer carries the
        // binding marker.
        this.tvTitle.setTag(null);
        this.imageEnd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[9];
        this.dateText.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFifth.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        this.tvSixth.setTag(null);
        this.tvSeventh.setTag(null);
        this.tvEighth.setTag(null);
        // The binding is attached to the root before the first pass is scheduled, so that pass
        // runs with every view already mapped.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the review variable; any other id returns false, telling the caller that this
        // binding does not accept it.
        if (6 == variableId) {
            setReview((TrainingReview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(TrainingReview Review) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled pass reads the new review.
        this.review = Review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told the review changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setReview that arrives during the
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingReview review = this.review;
        // Either bit 0x1 or bit 0x2 forces every derived value to be recomputed from the current
        // review.
        long reviewDirtyFlags = dirtyFlags & 0x3L;
        String reviewedDate = null;
        String categoriesText;
        String rejectRemarkText;
        String name;
        String reportedByText;
        String reviewedDateText;
        String trainingIdText;
        String dateRangeText;
        String decisionDateLabel;
        int lockVisibility;
        int rejectedVisibility;
        int reviewedVisibility;
        boolean isApproved;
        boolean isRejected;
        if (reviewDirtyFlags != 0) {
            Boolean isLocked;
            Integer status;
            String startDate;
            String rejectRemark;
            Integer trainingId;
            String endDate;
            String categories;
            String reportedBy;
            if (review != null) {
                reviewedDate = review.getReviewedDate();
                isLocked = review.getIsLocked();
                status = review.getStatus();
                startDate = review.getStartDate();
                rejectRemark = review.getRejectRemark();
                name = review.getName();
                trainingId = review.getTrainingId();
                endDate = review.getEndDate();
                categories = review.getCategories();
                reportedBy = review.getReportedBy();
            } else {
                endDate = null;
                name = null;
                categories = null;
                reportedBy = null;
                startDate = null;
                rejectRemark = null;
                trainingId = null;
                isLocked = null;
                status = null;
            }
            // String concatenation turns null into the text null. For example, a null review gives
            // [null] for the training id and null To null for the date range.
            reviewedDateText = "" + reviewedDate;
            // safeUnbox maps a null Boolean to false and a null Integer to 0, so a missing review
            // counts as unlocked with status 0, which is neither reviewed, approved nor rejected.
            boolean locked = ViewDataBinding.safeUnbox(isLocked);
            int statusId = ViewDataBinding.safeUnbox(status);
            String dateRangeStart = startDate + " To ";
            rejectRemarkText = "" + rejectRemark;
            String trainingIdPrefix = "[" + trainingId;
            categoriesText = "" + categories;
            reportedByText = "" + reportedBy;
            if (reviewDirtyFlags != 0) {
                dirtyFlags |= locked ? 0x800L : 0x400L;
            }
            lockVisibility = locked ? View.VISIBLE : View.GONE;
            // status 50 marks a rejected review, 40 an approved one
            isRejected = statusId == 50;
            isApproved = statusId == 40;
            // Any status above 20 counts as reviewed. For example, status 30 shows the reviewed
            // rows but is neither approved nor rejected.
            boolean isReviewed = statusId > 20;
            dateRangeText = dateRangeStart + endDate;
            trainingIdText = trainingIdPrefix + "]";
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isRejected ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isRejected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isApproved) {
                    dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                } else {
                    // Bit 0x40 is set only for a review that is not approved; it is what later
                    // selects the non-approved status colour.
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isReviewed ? 0x8000L : 0x4000L;
            }
            rejectedVisibility = isRejected ? View.VISIBLE : View.GONE;
            // Status 40 gives the approved_date label. Every other status, including unreviewed
            // ones, gets rejected_date.
            if (isApproved) {
                decisionDateLabel = this.dateText.getResources().getString(in.nic.bhopal.sbmodf.R.string.approved_date);
            } else {
                decisionDateLabel = this.dateText.getResources().getString(in.nic.bhopal.sbmodf.R.string.rejected_date);
            }
            reviewedVisibility = isReviewed ? View.VISIBLE : View.GONE;
        } else {
            decisionDateLabel = null;
            trainingIdText = null;
            reportedByText = null;
            reviewedDateText = null;
            rejectRemarkText = null;
            dateRangeText = null;
            categoriesText = null;
            name = null;
            // Zero equals View.VISIBLE, but these defaults never reach the views, because the
            // write block needs the same 0x3 bits that would have computed the real values.
            reviewedVisibility = 0;
            lockVisibility = 0;
            isRejected = false;
            rejectedVisibility = 0;
            isApproved = false;
        }
        int otherStatusColor;
        // For a review that is not approved, the status colour is colorRed when it is rejected
        // (status 50) and colorPrimaryDark otherwise (for example status 30).
        if ((dirtyFlags & 0x40L) != 0) {
            int colorId;
            if (isRejected) {
                colorId = in.nic.bhopal.sbmodf.R.color.colorRed;
            } else {
                colorId = in.nic.bhopal.sbmodf.R.color.colorPrimaryDark;
            }
            otherStatusColor = ViewDataBinding.getColorFromResource(this.tvSixth, colorId);
        } else {
            otherStatusColor = 0;
        }
        long decisionDirtyFlags = dirtyFlags & 0x3L;
        int decisionVisibility;
        if (decisionDirtyFlags != 0) {
            // A review counts as decided when it is rejected or approved, so statuses 40 and 50
            // show layoutSecond and every other status hides it.
            boolean isDecided = isRejected;
            if (isApproved) {
                isDecided = true;
            }
            if (decisionDirtyFlags != 0) {
                dirtyFlags |= isDecided ? 0x20000L : 0x10000L;
            }
            decisionVisibility = isDecided ? View.VISIBLE : View.GONE;
        } else {
            decisionVisibility = 0;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // Approved reviews get colorGreenNew and all others get the colour chosen above. For
        // example, status 40 gives green, 50 gives red and 30 gives colorPrimaryDark; with no 0x3
        // bit set, the value is 0 and is not applied.
        int statusTextColor = bindDirtyFlags != 0
                ? (isApproved ? ViewDataBinding.getColorFromResource(this.tvSixth, in.nic.bhopal.sbmodf.R.color.colorGreenNew) : otherStatusColor)
                : 0;
        // All view writes are grouped under the same 0x3 check, so a pass with no relevant bit set
        // leaves every view as it was.
        if (bindDirtyFlags != 0) {
            // tvTitle and layoutFifth share the reviewed visibility and appear together once the
            // status exceeds 20.
            this.tvTitle.setVisibility(reviewedVisibility);
            this.imageEnd.setVisibility(lockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, decisionDateLabel);
            this.layoutSecond.setVisibility(decisionVisibility);
            this.layoutThird.setVisibility(rejectedVisibility);
            this.layoutFifth.setVisibility(reviewedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, trainingIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, categoriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, rejectRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, reportedByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, reviewedDateText);
            // The helper receives the whole review, possibly null. The text colour is applied on
            // the next line, after it runs.
            app.util.BindingUtils.setTrainingReviewStatus(this.tvSixth, review);
            this.tvSixth.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeventh, dateRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEighth, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads the flags under the same lock that setReview and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the next pass recomputes and rewrites every view
            // even if the review itself is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
