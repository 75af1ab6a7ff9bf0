/*
 * Fills five text views of a training QR screen from one Training value: a bracketed training id,
 * the categories, name, topic and training type. The constructor finds seventeen views, passes
 * them to the parent type and invalidates all. setTraining, called directly or through setVariable
 * with id 6, stores the value and sets bit 0x1. executeBindings takes a snapshot of the dirty
 * bits, clears them under the instance lock, and rewrites all five texts whenever bit 0x1 or the
 * invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TrainingQrBinding extends TrainingBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 6 to 16, after the root at 0 and the five value text views at 1 to 5, which
     * is why mapBindings is given 17 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.heading, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.rowTopic, 10);
        sViewsWithIds.put(R.id.rowCategory, 11);
        sViewsWithIds.put(R.id.rowType, 12);
        sViewsWithIds.put(R.id.imgQR, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.btnCopyLink, 15);
        sViewsWithIds.put(R.id.btnShareLink, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrainingQrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrainingQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; the five
        // value text views are passed last, from slots 2, 4, 1, 3 and 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the five value views carry tags to clear, because no other view is
        // bound by an expression.
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; together with the training bit 0x1 it makes up the
            // 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and other ids return false; a value that is not a Training throws
        // ClassCastException.
        if (6 == variableId) {
            setTraining((in.nic.bhopal.sbmodf.activity.training.model.Training) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraining(in.nic.bhopal.sbmodf.activity.training.model.Training training) {
        // Written before the bit is set, so the pass triggered by 0x1 reads this value.
        this.training = training;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // A setTraining call made after this snapshot sets bit 0x1 again and is bound in the
            // following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainingTopic = null;
        java.lang.String trainingIdAsStrings = null;
        java.lang.String trainingCategories = null;
        java.lang.String trainingName = null;
        java.lang.String trainingTrainingType = null;
        in.nic.bhopal.sbmodf.activity.training.model.Training training = this.training;
        int trainingTrainingId = 0;

        // The id text is built in two steps: "[" is joined to the int, then "]" is appended.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null training leaves the four strings null and the id 0.
                if (training != null) {
                    // read training.topic
                    trainingTopic = training.getTopic();
                    // read training.categories
                    trainingCategories = training.getCategories();
                    // read training.name
                    trainingName = training.getName();
                    // read training.trainingType
                    trainingTrainingType = training.getTrainingType();
                    // read training.trainingId
                    trainingTrainingId = training.getTrainingId();
                }


                // read ("[") + (training.trainingId)
                trainingIdAsStrings = ("[") + (trainingTrainingId);
                // read ("") + (training.categories)
                trainingCategories = ("") + (trainingCategories);
                // read ("") + (training.trainingType)
                trainingTrainingType = ("") + (trainingTrainingType);


                // read (("[") + (training.trainingId)) + ("]")
                trainingIdAsStrings = (trainingIdAsStrings) + ("]");
        }
        // Example: a null training puts "[0]", "null", null, null and "null" into valueOne to
        // valueFive, since joining a null with "" yields "null". A training with id 42 shows
        // "[42]".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, trainingIdAsStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, trainingCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, trainingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, trainingTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, trainingTrainingType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): training
    */
}
