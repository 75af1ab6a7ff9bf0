/*
 * Maps the views of a training detail form onto its base class without binding any data: 27 views
 * are located by id and passed on. executeBindings only clears the dirty flags. The lock-guarded
 * flag handling matches the other bindings, but with no variables the rebind pass has nothing to
 * write.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingDetailBindingImpl extends ReportFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 27 index the array that mapBindings returns. Slot 0 is kept for the
        // root ConstraintLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.trainingDetailCard, 4);
        sViewsWithIds.put(R.id.tIdTitle, 5);
        sViewsWithIds.put(R.id.trainingId, 6);
        sViewsWithIds.put(R.id.tNameTitle, 7);
        sViewsWithIds.put(R.id.trainingName, 8);
        sViewsWithIds.put(R.id.tTopicTitle, 9);
        sViewsWithIds.put(R.id.trainingTopic, 10);
        sViewsWithIds.put(R.id.tCategoryTitle, 11);
        sViewsWithIds.put(R.id.trainingCategory, 12);
        sViewsWithIds.put(R.id.tEndDateTitle, 13);
        sViewsWithIds.put(R.id.startDateInput, 14);
        sViewsWithIds.put(R.id.edtStartDate, 15);
        sViewsWithIds.put(R.id.endDateInput, 16);
        sViewsWithIds.put(R.id.edtEndDate, 17);
        sViewsWithIds.put(R.id.tDurationTitle, 18);
        sViewsWithIds.put(R.id.trainingDuration, 19);
        sViewsWithIds.put(R.id.tParticipantTitle, 20);
        sViewsWithIds.put(R.id.tParticipantInput, 21);
        sViewsWithIds.put(R.id.edtParticipant, 22);
        sViewsWithIds.put(R.id.tRemarkTitle, 23);
        sViewsWithIds.put(R.id.tRemarkInput, 24);
        sViewsWithIds.put(R.id.edtRemark, 25);
        sViewsWithIds.put(R.id.bottomView, 26);
        sViewsWithIds.put(R.id.btnUpdateTrainingProgress, 27);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TrainingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the root slot plus the 27 ids above; the count must cover the highest index, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TrainingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 1 comes first
        // but slot 17 fourth. A change to either list must be mirrored in the other.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[26]
            , (MaterialButton) bindings[27]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[25]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextInputLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[21]
            , (TextView) bindings[20]
            , (TextInputLayout) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (Toolbar) bindings[2]
            , (TextView) bindings[12]
            , (MaterialCardView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
        );
        // The root is not among the base class's views, so this class keeps its own reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one rebind; that pass finds nothing to write and only clears the flag.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is the whole pass; after it, hasPendingBindings
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough since the layout has no variables; any nonzero value marks work as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value, since there is no variable to set. Callers
        // get true even for ids this layout does not declare.
        return true;
    }
        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
            // No observable fields exist, since the count is 0, so there is nothing to react to.
            return false;
        }
}
