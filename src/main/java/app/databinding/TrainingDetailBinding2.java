/*
 * Binds one Training to six text labels of a training detail screen and keeps an included header
 * binding bound with it. setTraining, reached directly or through setVariable with id 6, stores
 * the training, sets dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4 and a header
 * change sets 0x1. executeBindings formats the training's fields into strings and writes all six
 * labels when 0x2 or 0x4 is pending, then always runs the header's bindings.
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

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Training;

public class TrainingDetailBinding2 extends TrainingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Twenty slots: the include on the root is bound as error_layout into slot 7 and arrives
        // as an ItemHeaderBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(
            0,
            new String[] {"error_layout"},
            new int[] {7},
            new int[] {R.layout.error_layout});
        viewIdMap = new SparseIntArray();
        // Views found by id take slots 8 to 19; slots 1 to 6 are the tagged labels.
        viewIdMap.put(R.id.tb, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.heading, 10);
        viewIdMap.put(R.id.card_view, 11);
        viewIdMap.put(R.id.rowTmuCode, 12);
        viewIdMap.put(R.id.row13, 13);
        viewIdMap.put(R.id.row14, 14);
        viewIdMap.put(R.id.row16, 15);
        viewIdMap.put(R.id.sub_heading, 16);
        viewIdMap.put(R.id.recyclerView, 17);
        viewIdMap.put(R.id.bottomView, 18);
        viewIdMap.put(R.id.btnMapTrainer, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the training; other ids return false, and a value of another type fails
        // the cast.
        if (6 == variableId) {
            setTraining((Training) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public TrainingDetailBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    private TrainingDetailBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed local field, slot 0, the header watched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ItemHeaderBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each label written in executeBindings carried a binding tag, cleared here after mapping.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the header as a contained binding so executeBindings can drive it through
        // executeBindingsOn.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask of executeBindings, so a full refresh rewrites
                // every label.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh reaches the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the header count as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit lies outside the 0x6 mask, so it reruns the
        // header without touching the labels.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTraining(@Nullable final Training Training) {
        this.training = Training;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 6 is announced to listeners before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits and schedules its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trainingLabelTrainingType = null;
        int trainingLabelParticipants = 0;
        java.lang.String trainingLabelCategories = null;
        int trainingTrainingId = 0;
        java.lang.String trainingLabelName = null;
        java.lang.String trainingLabelTopic = null;
        java.lang.String trainingLabelParticipantCount = null;
        java.lang.String trainingLabelTrainingId = null;
        java.lang.String trainingLabelCategoryCount = null;
        java.lang.String trainingLabelUcCount = null;
        in.nic.bhopal.sbmodf.activity.training.model.Training training = this.training;

        // Reached for a new training (0x2) or a full refresh (0x4); a header-only change gives 0x1
        // & 0x6 = 0 and skips the labels.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null training the strings stay null and the ints 0, yet the formatting
                // below still runs.
                if (training != null) {
                    // read training.trainingType
                    trainingLabelTrainingType = training.getTrainingType();
                    // read training.participants
                    trainingLabelParticipants = training.getParticipants();
                    // read training.categories
                    trainingLabelCategories = training.getCategories();
                    // read training.trainingId
                    trainingTrainingId = training.getTrainingId();
                    // read training.name
                    trainingLabelName = training.getName();
                    // read training.topic
                    trainingLabelTopic = training.getTopic();
                }


                // read "[" + training.trainingId
                trainingLabelTrainingId = ("[") + (trainingTrainingId);
                // read trainingLabelParticipants + ""
                trainingLabelParticipantCount = trainingLabelParticipants + ("");
                // read (trainingLabelCategories + "")
                trainingLabelCategoryCount = (trainingLabelCategories + "");

                // Closes the bracket: a trainingId of 42 gives labelOne the text [42] and a null
                // training gives [0]; likewise participants of 15 gives labelFour the text 15, and
                // null categories become the text null on labelFive through string concatenation.
                trainingLabelUcCount = trainingLabelTrainingId + "]";

        }
        // Same mask as above, so the labels change only when a training or a full refresh is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne,trainingLabelUcCount);
            TextViewBindingAdapter.setText(this.labelTwo,trainingLabelTrainingType);
            TextViewBindingAdapter.setText(this.labelThree,trainingLabelName);
            TextViewBindingAdapter.setText(this.labelFour,trainingLabelParticipantCount);
            TextViewBindingAdapter.setText(this.labelFive,trainingLabelCategoryCount);
            TextViewBindingAdapter.setText(this.labelSix,trainingLabelTopic);
        }
        // The header runs on every pass, after the labels.
        ViewDataBinding.executeBindingsOn(header);
    }
}
