/*
 * Binds the training registration form. mapBindings walks the tree into 43 slots: slot 0 is the
 * ConstraintLayout root and slots 1 to 42 are the views listed by id. The constructor casts every
 * slot to its view type and hands them to the superclass. No data is observed or bound, so
 * dirtyFlags only records that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingFormBinding extends ProfileFormBinding {

    /**
     * Without included layouts, every slot except the root comes from the id table below.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot, and the constructor's casts rely on these numbers. Changing a
        // slot here without the matching cast gives a ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.txtTrainingNameTitle, 4);
        sViewsWithIds.put(R.id.trainingNameInput, 5);
        sViewsWithIds.put(R.id.edtTrainingName, 6);
        sViewsWithIds.put(R.id.txtTrainingTopic, 7);
        sViewsWithIds.put(R.id.trainingTopicInput, 8);
        sViewsWithIds.put(R.id.edtTrainingTopic, 9);
        sViewsWithIds.put(R.id.txtTrainingCategory, 10);
        sViewsWithIds.put(R.id.trainingCategoryInput, 11);
        sViewsWithIds.put(R.id.ddCategory, 12);
        sViewsWithIds.put(R.id.trainingCategoryChipCard, 13);
        sViewsWithIds.put(R.id.trainingCategoryChip, 14);
        sViewsWithIds.put(R.id.txtStartDate, 15);
        sViewsWithIds.put(R.id.startDateInput, 16);
        sViewsWithIds.put(R.id.edtStartDate, 17);
        sViewsWithIds.put(R.id.txtEndDateTitle, 18);
        sViewsWithIds.put(R.id.endDateInput, 19);
        sViewsWithIds.put(R.id.edtEndDate, 20);
        sViewsWithIds.put(R.id.txtDurationTitle, 21);
        sViewsWithIds.put(R.id.trainingDuration, 22);
        sViewsWithIds.put(R.id.txtTrainingType, 23);
        sViewsWithIds.put(R.id.trainingTypeInput, 24);
        sViewsWithIds.put(R.id.ddTrainingType, 25);
        sViewsWithIds.put(R.id.txtTrainingLocation, 26);
        sViewsWithIds.put(R.id.trainingLocationInput, 27);
        sViewsWithIds.put(R.id.edtTrainingLocation, 28);
        sViewsWithIds.put(R.id.txtParticipantTitle, 29);
        sViewsWithIds.put(R.id.participantInput, 30);
        sViewsWithIds.put(R.id.edtParticipant, 31);
        sViewsWithIds.put(R.id.txtMasterTrainerNoTitle, 32);
        sViewsWithIds.put(R.id.noOfMasterTrainerInput, 33);
        sViewsWithIds.put(R.id.edtNoOfMasterTrainer, 34);
        sViewsWithIds.put(R.id.txtCOName, 35);
        sViewsWithIds.put(R.id.CONameInput, 36);
        sViewsWithIds.put(R.id.edtCOName, 37);
        sViewsWithIds.put(R.id.txtCOMobile, 38);
        sViewsWithIds.put(R.id.COMobileInput, 39);
        sViewsWithIds.put(R.id.edtCOMobile, 40);
        sViewsWithIds.put(R.id.bottomView, 41);
        sViewsWithIds.put(R.id.btnRegisterTraining, 42);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding counts as pending until the first pass; invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    public TrainingFormBinding(DataBindingComponent bindingComponent, View root) {
        // 43 is one more than the highest slot in the id table, 42, and slot 0 is left for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private TrainingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Arguments follow the superclass parameter order
        // rather than slot order, which is why slots 39, 36 and 1 come first.
        super(bindingComponent, root, 0
                // These views are required, although they may have no ids
                , (TextInputLayout) bindings[39], (TextInputLayout) bindings[36], (AppBarLayout) bindings[1], (View) bindings[41], (MaterialButton) bindings[42], (MaterialAutoCompleteTextView) bindings[12], (MaterialAutoCompleteTextView) bindings[25]
                , (TextInputEditText) bindings[40], (TextInputEditText) bindings[37], (TextInputEditText) bindings[20], (TextInputEditText) bindings[34], (TextInputEditText) bindings[31], (TextInputEditText) bindings[17], (TextInputEditText) bindings[28], (TextInputEditText) bindings[6], (TextInputEditText) bindings[9], (TextInputLayout) bindings[19], (TextView) bindings[3]
                , (TextInputLayout) bindings[33], (TextInputLayout) bindings[30], (TextInputLayout) bindings[16], (Toolbar) bindings[2], (ChipGroup) bindings[14], (MaterialCardView) bindings[13], (TextInputLayout) bindings[11], (TextView) bindings[22], (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[5], (TextInputLayout) bindings[8], (TextInputLayout) bindings[24], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[32], (TextView) bindings[29]
                , (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[26], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[23]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root once the view has been captured.
        rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view, then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Nothing is stored: the id and value are ignored, and true is returned for every call.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. hasPendingBindings then reports true
            // until executeBindings sets them back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing else to bind; clearing under the lock makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = 0;
        }

    }
}
