/*
 * Shows one Training record on a detail screen. It copies the record's fields into sixteen text
 * views, shows "NA" for missing text, and shows or hides four row layouts according to the status.
 * The constructor finds every view once and marks everything dirty. setTraining stores a record
 * and sets a dirty bit. executeBindings then takes and clears the bits under the lock and, if
 * either is set, recomputes and rewrites every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

/**
 * Extends TrainingBaseBinding, from which it inherits the view fields and the training field it
 * writes to.
 */
public class TrainingDetailBinding6 extends TrainingBaseBinding {
  /**
   * There are no included layouts, so mapBindings has none to create nested bindings for.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Maps view ids to slots 21 to 33 of the bindings array. mapBindings uses it to find views by
   * id, while slots 0 to 20 hold the views whose tags the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.heading, 21);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row1, 22);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row2, 23);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row3, 24);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row33, 25);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row333, 26);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row4, 27);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row5, 28);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row6, 29);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row66, 30);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row77, 31);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row7, 32);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.row114, 33);
  }

  /**
   * The root ConstraintLayout from slot 0. In this class it is used only to clear its tag.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the training changed and bit 0x2 means a full invalidate. Starting at -1 sets
   * every bit, so hasPendingBindings reports true until the constructor's invalidateAll replaces
   * the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and returns 34 slots, indices 0 to 33. The private
   * constructor then casts each slot to its view type.
   */
  public TrainingDetailBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private TrainingDetailBinding6(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 21 comes first, then
    // 22 and 33. A wrong index shows up only at run time, as a ClassCastException when the types
    // differ or as a wrong view when they match. The 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings matched to find these views. The views cleared are exactly
    // the root plus the twenty views that executeBindings writes.
    this.mboundView0.setTag(null);
    this.progressRemarkLayout.setTag(null);
    this.reviewedDateLayout.setTag(null);
    this.rejectRemarkLayout.setTag(null);
    this.photoCountLayout.setTag(null);
    this.textCoordinatorMobile.setTag(null);
    this.textCoordinatorName.setTag(null);
    this.textCategories.setTag(null);
    this.textTopic.setTag(null);
    this.textDuration.setTag(null);
    this.textTrainingId.setTag(null);
    this.textPlace.setTag(null);
    this.textName.setTag(null);
    this.textParticipants.setTag(null);
    this.textPhotoCount.setTag(null);
    this.textTrainingName.setTag(null);
    this.textTrainingType.setTag(null);
    this.textRejectRemark.setTag(null);
    this.textProgressRemark.setTag(null);
    this.textReviewedDate.setTag(null);
    this.textTrainingStatus.setTag(null);
    // Tags the root with this binding so the library can return this instance for that view later.
    setRootTag(root);
    // Schedules the first pass. Until setTraining is called, that pass runs with a null training:
    // counts show "0", most texts show "NA" and the duration reads "null To null".
    invalidateAll();
  }

  /**
   * Returns true whenever any dirty bit is set. That covers a pending setTraining, an
   * invalidateAll, and the all-ones starting value.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall under the 0x3
   * mask, so the next pass still rebinds everything.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Always returns false, because the constructor registered zero local fields and so no
   * observable field can report a change here.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts only variable id 6, the same id setTraining passes to notifyPropertyChanged. Any other
   * id returns false and changes nothing. A value that is not a Training makes the cast throw.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setTraining((Training) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the record, sets bit 0x1, notifies listeners of property 6 and asks for a rebind. The
   * views change only later, when executeBindings runs.
   */
  @Override
  public void setTraining(@Nullable Training Training) {
    this.training = Training;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // requestRebind returns early if a rebind is already pending, so several setTraining calls
    // before the next frame lead to one pass.
    super.requestRebind();
  }

  /**
   * There is no partial update: whenever bit 0x1 or 0x2 was set, every displayed value is
   * recomputed from the current training and all twenty views are written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setTraining that arrives during
    // the rest of this method sets a fresh bit and triggers another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one record even if the field is replaced
    // meanwhile.
    Training training = this.training;
    // These defaults are what a null training produces: zero for the ints and null for the
    // strings.
    int participants = 0;
    int photoCount = 0;
    int status = 0;
    int trainingId = 0;
    java.lang.String trainingType = null;
    java.lang.String startDate = null;
    java.lang.String name = null;
    java.lang.String coordinatorMobile = null;
    java.lang.String rejectRemark = null;
    java.lang.String endDate = null;
    java.lang.String topic = null;
    java.lang.String place = null;
    java.lang.String categories = null;
    java.lang.String reviewedDate = null;
    java.lang.String trainingStatus = null;
    java.lang.String progressRemark = null;
    java.lang.String coordinatorName = null;
    java.lang.String participantsText = null;
    java.lang.String photoCountText = null;
    java.lang.String trainingIdText = null;
    java.lang.String nameText = null;
    java.lang.String dateStr = null;
    boolean statusIs30 = false;
    boolean statusIs50 = false;
    boolean statusAbove20 = false;
    boolean trainingTypeNull = false;
    boolean nameNull = false;
    boolean coordinatorMobileNull = false;
    boolean rejectRemarkNull = false;
    boolean topicNull = false;
    boolean placeNull = false;
    boolean categoriesNull = false;
    boolean reviewedDateNull = false;
    boolean progressRemarkNull = false;
    boolean coordinatorNameNull = false;
    int progressRemarkVisibility = 0;
    int reviewVisibility = 0;
    int photoCountVisibility = 0;

    // If neither bit is set, nothing is recomputed and the views are left untouched.
    long dirtyFlags_14 = dirtyFlags & 0x3L;
    if (dirtyFlags_14 != 0) {

      // A null training skips every getter, so the ints stay 0 and the strings stay null.
      if (training != null) {
        participants = training.getParticipants();
        photoCount = training.getPhotoCount();
        status = training.getStatus();
        trainingType = training.getTrainingType();
        startDate = training.getStartDate();
        name = training.getName();
        coordinatorMobile = training.getCoordinatorMobile();
        trainingId = training.getTrainingId();
        rejectRemark = training.getRejectRemark();
        endDate = training.getEndDate();
        topic = training.getTopic();
        place = training.getPlace();
        categories = training.getCategories();
        reviewedDate = training.getReviewedDate();
        trainingStatus = training.getTrainingStatus();
        progressRemark = training.getProgressRemark();
        coordinatorName = training.getCoordinatorName();
      }

      // Concatenation turns an int into text: participants 12 gives "12", and a null training
      // gives "0".
      participantsText = ("" + participants);
      photoCountText = ("" + photoCount);
      // Traced cases: status 30 makes statusIs30 and statusAbove20 true; 50 makes statusIs50 and
      // statusAbove20 true; 20, or a null training with status 0, leaves all three false.
      statusIs30 = (status == 30);
      statusIs50 = (status == 50);
      statusAbove20 = (status > 20);
      trainingTypeNull = (trainingType) == null;
      // Concatenation renders a null startDate as the text "null", so "A To B" becomes "null To B"
      // when only the start date is missing.
      java.lang.String startDateTo = startDate + " To ";
      nameNull = (name) == null;
      // Unlike nameOrNa below, this gives the text "null" for a missing name instead of "NA".
      nameText = ("" + name);
      coordinatorMobileNull = (coordinatorMobile) == null;
      trainingIdText = ("" + trainingId);
      rejectRemarkNull = (rejectRemark) == null;
      topicNull = (topic) == null;
      placeNull = (place) == null;
      categoriesNull = (categories) == null;
      reviewedDateNull = (reviewedDate) == null;
      progressRemarkNull = (progressRemark) == null;
      coordinatorNameNull = (coordinatorName) == null;

      // Each of these blocks sets one bit of a pair in the local dirtyFlags copy, chosen by a
      // condition computed above. The mDirtyFlags field is not changed, and whether the views are
      // written still depends only on the 0x3 test.
      if((dirtyFlags & 0x3L) != 0) {
        if(statusIs30) {
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x100000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(statusIs50) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(statusAbove20) {
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x400000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(trainingTypeNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(nameNull) {
          dirtyFlags |= 0x8000000L;
        }
        else {
          dirtyFlags |= 0x4000000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(coordinatorMobileNull) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(rejectRemarkNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(topicNull) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(placeNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(categoriesNull) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(reviewedDateNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(progressRemarkNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(coordinatorNameNull) {
          dirtyFlags |= 0x2000000L;
        }
        else {
          dirtyFlags |= 0x1000000L;
        }
      }

      // read training.status == 30 ? View.VISIBLE : View.GONE
      progressRemarkVisibility = statusIs30 ? View.VISIBLE : View.GONE;
      // read training.status == 50 ? View.VISIBLE : View.GONE
      reviewVisibility = statusIs50 ? View.VISIBLE : View.GONE;
      // read training.status > 20 ? View.VISIBLE : View.GONE
      photoCountVisibility = statusAbove20 ? View.VISIBLE : View.GONE;
      // Joins the two dates: "A" and "B" give "A To B".
      dateStr = startDateTo + endDate;
    }
    // batch finished

    long dirtyFlags_3 = dirtyFlags & 0x3L;
    java.lang.String placeOrNa = null;
    java.lang.String progressRemarkOrNa = null;
    java.lang.String coordinatorNameOrNa = null;
    java.lang.String trainingTypeOrNa = null;
    java.lang.String coordinatorMobileOrNa = null;
    java.lang.String rejectRemarkOrNa = null;
    java.lang.String topicOrNa = null;
    java.lang.String categoriesOrNa = null;
    java.lang.String reviewedDateOrNa = null;
    java.lang.String nameOrNa = null;
    // Each nullable text falls back to "NA". Only null is replaced; an empty string is shown as
    // is.
    if (dirtyFlags_3 != 0) {
      // missing values are shown as "NA"
      placeOrNa = placeNull ? "NA" : place;
      progressRemarkOrNa = progressRemarkNull ? "NA" : progressRemark;
      coordinatorNameOrNa = coordinatorNameNull ? "NA" : coordinatorName;
      trainingTypeOrNa = trainingTypeNull ? "NA" : trainingType;
      coordinatorMobileOrNa = coordinatorMobileNull ? "NA" : coordinatorMobile;
      rejectRemarkOrNa = rejectRemarkNull ? "NA" : rejectRemark;
      topicOrNa = topicNull ? "NA" : topic;
      categoriesOrNa = categoriesNull ? "NA" : categories;
      reviewedDateOrNa = reviewedDateNull ? "NA" : reviewedDate;
      nameOrNa = nameNull ? "NA" : name;
    }
    if (dirtyFlags_3 != 0) {
      // reviewVisibility drives two rows, so the reviewed-date and reject-remark rows appear
      // together only for status 50. The progress-remark row appears only for 30, and the
      // photo-count row for any status above 20.
      this.progressRemarkLayout.setVisibility(progressRemarkVisibility);
      this.reviewedDateLayout.setVisibility(reviewVisibility);
      this.rejectRemarkLayout.setVisibility(reviewVisibility);
      this.photoCountLayout.setVisibility(photoCountVisibility);
      TextViewBindingAdapter.setText(this.textCoordinatorMobile, coordinatorMobileOrNa);
      TextViewBindingAdapter.setText(this.textCoordinatorName, coordinatorNameOrNa);
      TextViewBindingAdapter.setText(this.textCategories, categoriesOrNa);
      TextViewBindingAdapter.setText(this.textTopic, topicOrNa);
      TextViewBindingAdapter.setText(this.textDuration, dateStr);
      // The id and the two counts always produce text; with a null training each reads "0".
      TextViewBindingAdapter.setText(this.textTrainingId, trainingIdText);
      TextViewBindingAdapter.setText(this.textPlace, placeOrNa);
      TextViewBindingAdapter.setText(this.textName, nameOrNa);
      TextViewBindingAdapter.setText(this.textParticipants, participantsText);
      TextViewBindingAdapter.setText(this.textPhotoCount, photoCountText);
      // textTrainingName gets nameText while textName gets nameOrNa, so the two differ only when
      // the name is null ("null" versus "NA").
      TextViewBindingAdapter.setText(this.textTrainingName, nameText);
      TextViewBindingAdapter.setText(this.textTrainingType, trainingTypeOrNa);
      TextViewBindingAdapter.setText(this.textRejectRemark, rejectRemarkOrNa);
      TextViewBindingAdapter.setText(this.textProgressRemark, progressRemarkOrNa);
      TextViewBindingAdapter.setText(this.textReviewedDate, reviewedDateOrNa);
      // trainingStatus has no "NA" fallback, so a missing status text reaches setText as null.
      TextViewBindingAdapter.setText(this.textTrainingStatus, trainingStatus);
    }
  }
}
