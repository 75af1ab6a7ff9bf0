/*
 * Binds a TrainingMember record to a detail layout, turning its getter values into text for nine
 * views held by the superclass TrainingMemberBinding. setTrainingMember, or setVariable with id
 * 18, stores the member, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it reads
 * the member's fields and writes them into the views, so a null member still produces values for
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public class TrainingDetailBinding3 extends TrainingMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 29 are views located by id, slots 1 to 9 are the tagged views that receive
        // member data, and slot 0 is the root.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.heading, 12);
        sViewsWithIds.put(R.id.trainingDetailCard, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.tIdTitle, 15);
        sViewsWithIds.put(R.id.tNameTitle, 16);
        sViewsWithIds.put(R.id.row2, 17);
        sViewsWithIds.put(R.id.tStartDateTitle, 18);
        sViewsWithIds.put(R.id.tEndDateTitle, 19);
        sViewsWithIds.put(R.id.row3, 20);
        sViewsWithIds.put(R.id.tCategoryTitle, 21);
        sViewsWithIds.put(R.id.tDurationTitle, 22);
        sViewsWithIds.put(R.id.row4, 23);
        sViewsWithIds.put(R.id.tParticipantTitle, 24);
        sViewsWithIds.put(R.id.waterSourceTitle, 25);
        sViewsWithIds.put(R.id.row6, 26);
        sViewsWithIds.put(R.id.titleDynamic, 27);
        sViewsWithIds.put(R.id.bottomView, 28);
        sViewsWithIds.put(R.id.btnRegisterMember, 29);
    }

    public TrainingDetailBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
                                  final View root) {
        // mapBindings fills 30 slots, one for each view this binding knows about.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
                sIncludes, sViewsWithIds));
    }

    private TrainingDetailBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass arguments are positional and do not follow slot order; the 0 means this
        // binding observes no fields.
        super(bindingComponent, root, 0, (AppBarLayout) array[10], (View) array[28], (MaterialButton) array[29], (TextView) array[12], (TextView) array[7], (LinearLayout) array[14], (LinearLayout) array[17], (LinearLayout) array[20], (LinearLayout) array[23], (LinearLayout) array[26], (TextView) array[21], (TextView) array[22], (TextView) array[4], (TextView) array[19], (TextView) array[15], (TextView) array[16], (TextView) array[24], (TextView) array[3], (TextView) array[18], (TextView) array[27], (Toolbar) array[11], (TextView) array[5], (MaterialCardView) array[13], (TextView) array[6], (TextView) array[1], (TextView) array[2], (TextView) array[9], (TextView) array[8], (TextView) array[25]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) array[0];
        this.root.setTag((Object)null);
        // The nine views whose tags are cleared here are exactly the nine that executeBindings
        // writes to.
        this.codeText.setTag((Object)null);
        this.createdText.setTag((Object)null);
        this.detailText3.setTag((Object)null);
        this.detailText8.setTag((Object)null);
        this.endDateText.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.remarksText.setTag((Object)null);
        this.startDateText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.setRootTag(root);
        // Bit 0x2 from invalidateAll makes the first executeBindings write every view.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 18 is the training member; any other id returns false and leaves state
        // unchanged.
        if (18 == variableId) {
            this.setTrainingMember((TrainingMember)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setTrainingMember(final TrainingMember trainingMember) {
        // The member is stored before the dirty bit is set, so the pending rebind reads it.
        this.trainingMember = trainingMember;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 18, then schedules executeBindings.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setTrainingMember call that
            // races with binding leaves a new bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrainingMember trainingMember = this.trainingMember;
        String dobText = null;
        String deptNameText = null;
        String mobileNumberText = null;
        String genderText = null;
        String employmentTypeText = null;
        String memberNameText = null;
        String eMail = null;
        String qualification = null;
        String designationName = null;
        // 0x1: member changed, 0x2: full rebind requested
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The raw getter values live only inside this block; six of them are converted to
            // strings below, while the e-mail, qualification and designation name go to the views
            // as returned.
            String dob = null;
            String deptName = null;
            String mobileNumber = null;
            String gender = null;
            String employmentType = null;
            String memberName = null;
            if (trainingMember != null) {
                designationName = trainingMember.getDesignationName();
                dob = trainingMember.getDOB();
                deptName = trainingMember.getDeptName();
                eMail = trainingMember.getEMail();
                mobileNumber = trainingMember.getMobileNumber();
                gender = trainingMember.getGender();
                employmentType = trainingMember.getEmploymentType();
                qualification = trainingMember.getQualification();
                memberName = trainingMember.getMemberName();
            }
            // String concatenation turns a null getter result into the text "null", so a missing
            // date of birth shows "null"; a null member gives the same result for all six
            // converted fields.
            dobText = "" + dob;
            deptNameText = "" + deptName;
            mobileNumberText = "" + mobileNumber;
            genderText = "" + gender;
            // Only the employment type gets a trailing space: "abc" becomes "abc " and null
            // becomes "null ".
            employmentTypeText = employmentType + " ";
            memberNameText = "" + memberName;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Values go to views as follows: department name to createdText, mobile number to
            // endDateText, date of birth to startDateText, e-mail to statusText, employment type
            // to codeText, member name to headerText, gender to remarksText, qualification to
            // detailText8 and designation name to detailText3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdText, deptNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, mobileNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, dobText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, eMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, employmentTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, memberNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, genderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText8, qualification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, designationName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll or setTrainingMember until executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests 0x2 through the 0x3 mask, so this refreshes all nine views
            // even when no member was ever set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
