/*
 * Fills nine text views of a trainer detail layout from a TrainerModel, using the data-binding
 * dirty-flag cycle. The constructor maps the layout's views into an array, passes them to the base
 * binding, clears tags and calls invalidateAll. setTrainer stores the model, raises bit 0x1 and
 * requests a rebind. Later, executeBindings snapshots and clears the flags under a lock and writes
 * the texts. mDirtyFlags is shared by all of these: bit 0x1 marks a new trainer, bit 0x2 a full
 * refresh, and any non-zero value means bindings are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TrainerDetailBinding3 extends TrainerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 17 of the bindings array. Slot 0 holds the root, and slots 1 to
     * 9 hold the text views that are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.row11, 11);
        sViewsWithIds.put(R.id.row12, 12);
        sViewsWithIds.put(R.id.row13, 13);
        sViewsWithIds.put(R.id.row14, 14);
        sViewsWithIds.put(R.id.row15, 15);
        sViewsWithIds.put(R.id.row16, 16);
        sViewsWithIds.put(R.id.row17, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------

    public TrainerDetailBinding3(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 18 slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrainerDetailBinding3(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast must
        // match the view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the nine text views once mapping is done; views reached
        // through the id map keep theirs.
        this.mRoot.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are filled even before any trainer is set.
        invalidateAll();
    }

    // -------------------------------------------------
    // Lifecycle Methods
    // -------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value. Bit 0x2 alone is enough, because
                // executeBindings treats either low bit as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setTrainer((in.nic.bhopal.sbmodf.activity.training.model.TrainerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainer(@Nullable in.nic.bhopal.sbmodf.activity.training.model.TrainerModel Trainer) {
        // The field is written before the flag, so the next executeBindings reads the new trainer.
        // The same id 6 is then announced to property listeners.
        this.trainer = Trainer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // -------------------------------------------------
    // Bindable Methods
    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // -------------------------------------------------
    // Binding Methods
    // -------------------------------------------------

    @Override
    @SuppressWarnings({"deprecation", "unchecked", "StringConcatenationInLoop"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock. A setTrainer made while the views are
            // being written therefore sets a fresh bit and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainer = this.trainer;

        String trainerGetEMail = null;
        String trainerGetWorkPlace = null;
        String trainerMobileNumber = null;
        int trainerId = 0;
        String trainerQualification = null;
        String trainerEmploymentType = null;
        String trainerDesigName = null;
        String trainerDeptName = null;
        String trainerTrainerName = null;
        String eMailText = null;
        String workPlaceText = null;
        String idText = null;
        String qualificationText = null;
        String employmentTypeText = null;
        String desigNameText = null;
        String deptNameText = null;
        // Either low bit means recomputing every text. With a null trainer the strings stay null
        // and the id stays 0, so the concatenations produce the text null and the id [0].
        if ((dirtyFlags & 0x3L) != 0) {

        if (trainer != null) {
            // read trainer.EMail
            trainerGetEMail = trainer.getEMail();
            // read trainer.WorkPlace
            trainerGetWorkPlace = trainer.getWorkPlace();
            // read trainer.MobileNumber
            trainerMobileNumber = trainer.getMobileNumber();
            // read trainer.Id
            trainerId = trainer.getId();
            // read trainer.Qualification
            trainerQualification = trainer.getQualification();
            // read trainer.EmploymentType
            trainerEmploymentType = trainer.getEmploymentType();
            // read trainer.DesigName
            trainerDesigName = trainer.getDesigName();
            // read trainer.DeptName
            trainerDeptName = trainer.getDeptName();
            // read trainer.TrainerName
            trainerTrainerName = trainer.getTrainerName();
        }
        // read "" + trainer.EMail
        eMailText = ("") + (trainerGetEMail);
        // read "" + trainer.WorkPlace
        workPlaceText = ("") + (trainerGetWorkPlace);
        // read "[" + trainer.Id
        String idPrefix = ("[") + (trainerId);
        // read "" + trainer.Qualification
        qualificationText = ("") + (trainerQualification);
        // read "" + trainer.EmploymentType
        employmentTypeText = ("") + (trainerEmploymentType);
        // read "" + trainer.DesigName
        desigNameText = ("") + (trainerDesigName);
        // read "" + trainer.DeptName
        deptNameText = ("") + (trainerDeptName);
        // read "[" + trainer.Id + "]"
        idText = (idPrefix) + ("]");
    }
        // textSix and textSeven get the model's strings without concatenation, so for a null
        // trainer they receive null rather than the text null. As a worked example, an id of 42
        // reaches textOne as [42].
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, deptNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, employmentTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, workPlaceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, eMailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, trainerMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, trainerTrainerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEight, desigNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNine, qualificationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
