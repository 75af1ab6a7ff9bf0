/*
 * Shows a trainer's details as rows of text. setTrainer, or setVariable with id 6, stores the
 * model, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings copies
 * the flags and reads seven fields. It turns each field into a string with "" + value, maps the
 * gender code to "Male" or "Female", and writes seven text views. The eight id-mapped views, the
 * heading and the row containers, are passed to the base but receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

public class TrainerDetailBinding2 extends TrainerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0 is not a base-constructor argument, so this binding
     * holds it.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.heading, 8);
        sViewsWithIds.put(R.id.row1, 9);
        sViewsWithIds.put(R.id.row2, 10);
        sViewsWithIds.put(R.id.row3, 11);
        sViewsWithIds.put(R.id.row33, 12);
        sViewsWithIds.put(R.id.row4, 13);
        sViewsWithIds.put(R.id.row5, 14);
        sViewsWithIds.put(R.id.row6, 15);
    }

    public TrainerDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TrainerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 15 go to the base as the heading and the row containers, including row33. The
        // text views follow from slots 5, 3, 4, 1, 6, 2 and 7.
        super(bindingComponent, root, 0, (TextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        phoneText.setTag(null);
        addressText.setTag(null);
        ageText.setTag(null);
        genderText.setTag(null);
        statusText.setTag(null);
        remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        if (6 == id) {
            setTrainer((TrainerModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setTrainer(TrainerModel value) {
        this.trainer = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String trainerGender = null;
        String trainerDesignation = null;
        String trainerGenderStr = null;
        int type = 0;
        String name = null;
        String trainerBlock = null;
        String trainerStr = null;
        String trainerName = null;
        String idText = null;
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a concurrent setTrainer from
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TrainerModel trainerData = this.trainer;
        boolean trainerMale = false;
        // Mask 3 covers a new trainer (1) and invalidateAll (2). The local names do not match
        // their contents, so follow the getters: for example, trainerGenderStr holds the
        // designation name.
        if ((dirtyFlags & 3) != 0) {
            if (trainerData != null) {
                trainerBlock = trainerData.getWorkPlace();
                type = trainerData.getId();
                trainerGender = trainerData.getGender();
                trainerDesignation = trainerData.getQualification();
                trainerGenderStr = trainerData.getDesigName();
                trainerStr = trainerData.getDeptName();
                trainerName = trainerData.getTrainerName();
            }
            // String concatenation turns a null field into the text "null". A null trainer
            // therefore shows "null" in five rows, "0" for the id and "Female" for gender.
            trainerBlock = "" + trainerBlock;
            idText = "" + type;
            trainerDesignation = "" + trainerDesignation;
            trainerGenderStr = "" + trainerGenderStr;
            trainerStr = "" + trainerStr;
            trainerName = "" + trainerName;
            if (trainerGender != null) {
                // Only the exact string "M" counts as male. For example, null, "m" or "F" all
                // leave trainerMale false, so the text is "Female".
                trainerMale = trainerGender.equals("M");
            }
            if ((dirtyFlags & 3) != 0) {
                if (trainerMale) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }
            name = trainerMale ? "Male" : "Female";
        }
        if ((dirtyFlags & 3) != 0) {
            // Department goes to nameText, designation to phoneText, the gender word to
            // addressText and the id to ageText. Work place goes to genderText, trainer name to
            // statusText and qualification to remarkText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, trainerStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, trainerGenderStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ageText, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genderText, trainerBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, trainerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(remarkText, trainerDesignation);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; it matches mask 3, so the next pass rewrites all seven texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
