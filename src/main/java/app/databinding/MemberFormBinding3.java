/*
 * Binds a member registration form in a ConstraintLayout. It holds an app bar, a name field, a
 * gender radio group, date of birth, mobile and email fields, dropdowns for employment type,
 * department, designation and qualification, a work location field and a register button, along
 * with four row LinearLayouts. mapBindings fills forty-one slots: slot 0 for the root and slots 1
 * to 40 from the id table. The private constructor casts those slots into the parent's fields.
 * There are no included layouts and no observed fields; one dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class MemberFormBinding3 extends RegistrationFormBinding  {

    /**
     * Null because no include tags are mapped; every slot except the root comes from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 40 with no gaps; a new id needs the next free slot
        // and a larger count in mapBindings.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.memberNameTitle, 4);
        sViewsWithIds.put(R.id.memberNameInput, 5);
        sViewsWithIds.put(R.id.edtName, 6);
        sViewsWithIds.put(R.id.row1, 7);
        sViewsWithIds.put(R.id.genderTitle, 8);
        sViewsWithIds.put(R.id.rgGender, 9);
        sViewsWithIds.put(R.id.radioMale, 10);
        sViewsWithIds.put(R.id.radioFemale, 11);
        sViewsWithIds.put(R.id.dobTitle, 12);
        sViewsWithIds.put(R.id.dobInput, 13);
        sViewsWithIds.put(R.id.edtDob, 14);
        sViewsWithIds.put(R.id.row2, 15);
        sViewsWithIds.put(R.id.mobileTitle, 16);
        sViewsWithIds.put(R.id.mobileInput, 17);
        sViewsWithIds.put(R.id.edtMobile, 18);
        sViewsWithIds.put(R.id.emailTitle, 19);
        sViewsWithIds.put(R.id.emailInput, 20);
        sViewsWithIds.put(R.id.edtEmail, 21);
        sViewsWithIds.put(R.id.row3, 22);
        sViewsWithIds.put(R.id.employmentTypeTitle, 23);
        sViewsWithIds.put(R.id.ddEmploymentTypeInput, 24);
        sViewsWithIds.put(R.id.ddEmpType, 25);
        sViewsWithIds.put(R.id.deptTitle, 26);
        sViewsWithIds.put(R.id.ddDeptInput, 27);
        sViewsWithIds.put(R.id.ddDept, 28);
        sViewsWithIds.put(R.id.row4, 29);
        sViewsWithIds.put(R.id.designationTitle, 30);
        sViewsWithIds.put(R.id.ddDesigInput, 31);
        sViewsWithIds.put(R.id.ddDesign, 32);
        sViewsWithIds.put(R.id.qualificationTitle, 33);
        sViewsWithIds.put(R.id.ddQualificationInput, 34);
        sViewsWithIds.put(R.id.ddQualification, 35);
        sViewsWithIds.put(R.id.workLocationTitle, 36);
        sViewsWithIds.put(R.id.locationInput, 37);
        sViewsWithIds.put(R.id.edtWorkLocation, 38);
        sViewsWithIds.put(R.id.bottomView, 39);
        sViewsWithIds.put(R.id.btnRegisterMember, 40);
    }
    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public MemberFormBinding3(DataBindingComponent bindingComponent, View root) {
        // 41 is the root slot plus forty id slots; the array must reach the highest index used, 40
        // for btnRegisterMember.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private MemberFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent constructor order differs from slot order, so each cast pairs a type with its
        // slot. For example, slot 39 bottomView is passed as a plain View, slot 9 as the
        // RadioGroup, and slot 2 the Toolbar near the end.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (View) bindings[39]
                , (MaterialButton) bindings[40]
                , (MaterialAutoCompleteTextView) bindings[28]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[31]
                , (MaterialAutoCompleteTextView) bindings[32]
                , (MaterialAutoCompleteTextView) bindings[25]
                , (TextInputLayout) bindings[24]
                , (MaterialAutoCompleteTextView) bindings[35]
                , (TextInputLayout) bindings[34]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[12]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[38]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextInputLayout) bindings[37]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextInputLayout) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[33]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (RadioGroup) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[29]
                , (Toolbar) bindings[2]
                , (TextView) bindings[36]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were reserved in the constructor, so there is never a field change to
        // handle.
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data bound, executing only resets the flag that hasPendingBindings reads.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 marks everything dirty; the initial -1 is replaced here during
            // construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
