/*
 * Binds the activity_register_training_member layout onto the forty views that
 * DropdownFormBinding3 declares. The public constructor has mapBindings walk the root into
 * forty-one slots, and the private one casts every slot in index order and hands them to the
 * parent. The layout has no included layouts, variables or observed fields. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, test and clear one dirty flag, and a
 * binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_register_training_member (the class DataBinderMapperImpl creates for it): the views of DropdownFormBinding3.
 */
public class MemberFormBinding4 extends DropdownFormBinding3 {

    /**
     * Null because the layout includes no other layouts; every slot is either the root or a view
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index is a slot in the array that mapBindings fills and must match that argument's
        // position in the super call. For example, dropdown1 at 4 becomes the fourth view argument
        // and is cast to MaterialAutoCompleteTextView. Note that dropdown2Layout takes 6 before
        // dropdown2 at 7, the reverse of the other dropdown pairs, so the casts at 6 and 7 are
        // TextInputLayout then MaterialAutoCompleteTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.dropdown1, 4);
        sViewsWithIds.put(R.id.dropdown1Layout, 5);
        sViewsWithIds.put(R.id.dropdown2Layout, 6);
        sViewsWithIds.put(R.id.dropdown2, 7);
        sViewsWithIds.put(R.id.dropdown3, 8);
        sViewsWithIds.put(R.id.dropdown3Layout, 9);
        sViewsWithIds.put(R.id.dropdown4, 10);
        sViewsWithIds.put(R.id.dropdown4Layout, 11);
        sViewsWithIds.put(R.id.label1, 12);
        sViewsWithIds.put(R.id.label2, 13);
        sViewsWithIds.put(R.id.field3Layout, 14);
        sViewsWithIds.put(R.id.label3, 15);
        sViewsWithIds.put(R.id.input1, 16);
        sViewsWithIds.put(R.id.input2, 17);
        sViewsWithIds.put(R.id.input3, 18);
        sViewsWithIds.put(R.id.input4, 19);
        sViewsWithIds.put(R.id.input5, 20);
        sViewsWithIds.put(R.id.input5Layout, 21);
        sViewsWithIds.put(R.id.label4, 22);
        sViewsWithIds.put(R.id.label5, 23);
        sViewsWithIds.put(R.id.label6, 24);
        sViewsWithIds.put(R.id.label7, 25);
        sViewsWithIds.put(R.id.input6Layout, 26);
        sViewsWithIds.put(R.id.input7Layout, 27);
        sViewsWithIds.put(R.id.label8, 28);
        sViewsWithIds.put(R.id.input8Layout, 29);
        sViewsWithIds.put(R.id.label9, 30);
        sViewsWithIds.put(R.id.label10, 31);
        sViewsWithIds.put(R.id.radioMale, 32);
        sViewsWithIds.put(R.id.radioFemale, 33);
        sViewsWithIds.put(R.id.optionGroup, 34);
        sViewsWithIds.put(R.id.section1, 35);
        sViewsWithIds.put(R.id.section2, 36);
        sViewsWithIds.put(R.id.section3, 37);
        sViewsWithIds.put(R.id.section4, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.footerText, 40);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true from construction until the first binding
     * pass.
     */
    private long mDirtyFlags = -1;

    public MemberFormBinding4(DataBindingComponent bindingComponent, View root) {
        // 41 slots: the root at 0 plus the ids at 1 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private MemberFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is missing from the layout stays null, and so does its field; a view of
        // another type fails its cast here with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioGroup) bindings[34]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (androidx.appcompat.widget.Toolbar) bindings[39]
                , (android.widget.TextView) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root, so the
        // binding can be found again from the view.
        setRootTag(root);
        // Schedules the first binding pass; the dirty flag stays set until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidation and binding passes.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // No included binding needs invalidating, so scheduling a rebind is the only other step.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout's views take no variables through this
        // binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: no view of this layout has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
