/*
 * Concrete binding that fills a trainer card from a TrainerModel. The constructor maps 24 view
 * slots (the root, twelve views that receive values, eleven views known only by ID), passes them
 * to TrainerModelBinding and schedules a first pass. setTrainerModel, or setVariable with id 6,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On
 * either bit, executeBindings reads each model getter once, derives the display strings, icon and
 * visibility, and writes all twelve bound views in one batch.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

public class TrainerItemBinding extends TrainerModelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 13 to 23 hold views reached only by ID; slots 1 to 12 are the views that receive bound
    // values, which mapBindings finds through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 13);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 14);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgInfo, 15);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.photoCard, 16);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.camera, 17);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.specTitle, 18);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.bottomLayout, 19);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnLock, 20);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnRegisterProfile, 21);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnUpdatePassword, 22);
    sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.txtStatus, 23);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction; the constructor's
   * invalidateAll replaces it with 0x2, and bit 0x1 later marks a changed model.
   */
  private long mDirtyFlags = -1L;

  public TrainerItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // 24 is the bindings array length, one more than the highest slot (23) used in the static
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private TrainerItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional casts of the slots, in the order TrainerModelBinding declares its
    // parameters; a wrong slot compiles and shows up only as a ClassCastException or a wrong view
    // at runtime.
    super(bindingComponent, root, 0
        , (View) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (ImageView) bindings[17]
        , (MaterialCardView) bindings[13]
        , (TextView) bindings[5]
        , (ImageView) bindings[12]
        , (TextView) bindings[6]
        , (View) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (MaterialCardView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        , (TextView) bindings[7]
        );
    // The tags of all twelve bound views and the root are cleared after mapping, before setRootTag
    // registers this binding on the root.
    this.dateText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondIcon.setTag(null);
    this.secondLabel.setTag(null);
    this.seventhLabel.setTag(null);
    this.sixthLabel.setTag(null);
    this.statusIcon.setTag(null);
    this.statusText.setTag(null);
    this.thirdIcon.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
    this.fifthLabel.setTag(null);
    this.ninthLabel.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which runs even with no model set and fills the views
    // with the null-model defaults.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this loses nothing because
        // executeBindings treats 0x1 and 0x2 alike and rebinds everything on either.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted; any other id leaves the binding untouched and returns false, so the
    // caller knows the variable does not belong here.
    if (6 == variableId) {
      setTrainerModel((TrainerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrainerModel(TrainerModel TrainerModel) {
    // The field is written outside the lock and only the flag update is synchronized;
    // executeBindings reads the field after taking its own snapshot of the flags.
    this.mTrainerModel = TrainerModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for property 6 are told of the change before the rebind is scheduled,
    // so they hear of it before the views update.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called during this pass raises
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrainerModel trainerModel = mTrainerModel;
    String trainerModelDesigName = null;
    String stringValueOfTrainerModelWorkPlace = null;
    String trainerModelIdText = null;
    String genderText = null;
    String trainerModelQualification = null;
    String trainerModelDeptName = null;
    String trainerModelImagePath = null;
    String trainerModelTrainerName = null;
    String trainerModelSpecializations = null;
    String specializationVar = null;
    boolean trainerModelSpecializationsIsNull = false;
    int statusVisibility = 0;
    Drawable specializationsIcon = null;

    // Taken whenever the model bit or the invalidate bit is set. With a null model every derived
    // value falls back to a default: status false hides secondIcon, id 0 gives "[0]", gender null
    // gives "Female", and null specializations give "NA" with the add icon.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean trainerModelStatus = false;
        String trainerModelWorkPlace = null;
        int trainerModelId = 0;
        String trainerModelGender = null;

        if (trainerModel != null) {
          trainerModelStatus = trainerModel.getStatus();
          trainerModelDesigName = trainerModel.getDesigName();
          trainerModelSpecializations = trainerModel.getSpecializations();
          trainerModelWorkPlace = trainerModel.getWorkPlace();
          trainerModelId = trainerModel.getId();
          trainerModelGender = trainerModel.getGender();
          trainerModelQualification = trainerModel.getQualification();
          trainerModelDeptName = trainerModel.getDeptName();
          trainerModelImagePath = trainerModel.getImagePath();
          trainerModelTrainerName = trainerModel.getTrainerName();
        }
    if((dirtyFlags & 0x3L) != 0) {
        if(trainerModelStatus) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
        // GONE rather than INVISIBLE, so the icon also gives up its space when status is false.
        statusVisibility = trainerModelStatus ? View.VISIBLE : View.GONE;
        trainerModelSpecializationsIsNull = trainerModelSpecializations == null;
        // String concatenation turns a null work place into the text "null" instead of leaving the
        // view empty.
        stringValueOfTrainerModelWorkPlace = "" + trainerModelWorkPlace;
        // The bracket is closed further down; for id 42 the final text is "[42]".
        String stringValueOfTrainerModelId = "[" + trainerModelId;
    if((dirtyFlags & 0x3L) != 0) {
        if(trainerModelSpecializationsIsNull) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
    }
        // An exact, case-sensitive match: "M" gives "Male", while "m", "F" or null all give
        // "Female".
        boolean trainerModelGenderEqualsM = false;
        if (trainerModelGender != null) {
          trainerModelGenderEqualsM = trainerModelGender.equals("M");
        }
    if((dirtyFlags & 0x3L) != 0) {
        if(trainerModelGenderEqualsM) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
        // no specializations yet shows the "add" icon, otherwise the "edit" icon
        specializationsIcon = AppCompatResources.getDrawable(this.statusIcon.getContext(), trainerModelSpecializationsIsNull ? in.nic.bhopal.sbmodf.R.drawable.ic_add_doc : in.nic.bhopal.sbmodf.R.drawable.ic_edit_new);
        trainerModelIdText = stringValueOfTrainerModelId + "]";
        genderText = trainerModelGenderEqualsM ? "Male" : "Female";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Unlike the other strings, a null specializations value is replaced, so the view shows
      // "NA"; any non-null text such as "Plumbing, Wiring" passes through unchanged.
      specializationVar = trainerModelSpecializationsIsNull ? "NA" : trainerModelSpecializations;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All twelve views are written together whenever bit 0x1 or 0x2 was set; dateText receives
      // the gender text, and the same designation string goes to both statusText and fourthLabel.
      TextViewBindingAdapter.setText(this.dateText, genderText);
      this.secondIcon.setVisibility(statusVisibility);
      // The image path string is handed to BindingUtils.setImageFromBase64 with secondLabel as the
      // target; when the model has no path, null is passed on.
      BindingUtils.setImageFromBase64(this.secondLabel, trainerModelImagePath);
      TextViewBindingAdapter.setText(this.seventhLabel, stringValueOfTrainerModelWorkPlace);
      TextViewBindingAdapter.setText(this.sixthLabel, trainerModelDeptName);
      // The drawable was loaded with statusIcon's context, so it resolves against that view's
      // theme and resources.
      ImageViewBindingAdapter.setImageDrawable(this.statusIcon, specializationsIcon);
      TextViewBindingAdapter.setText(this.statusText, trainerModelDesigName);
      TextViewBindingAdapter.setText(this.thirdIcon, trainerModelIdText);
      TextViewBindingAdapter.setText(this.thirdLabel, trainerModelQualification);
      TextViewBindingAdapter.setText(this.fourthLabel, trainerModelDesigName);
      TextViewBindingAdapter.setText(this.fifthLabel, trainerModelTrainerName);
      TextViewBindingAdapter.setText(this.ninthLabel, specializationVar);
    }
  }
}
