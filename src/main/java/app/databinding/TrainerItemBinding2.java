/*
 * Binds a trainer card with one variable, trainerModel, showing the trainer's name and a check-box
 * image for whether the trainer is checked. setTrainerModel stores the model, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits,
 * and when either is set it redraws both views from the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

/**
 * Bit 1 tracks trainerModel and bit 2 the first full refresh. executeBindings() acts when either is set (mask
 * 3).
 */
public class TrainerItemBinding2 extends TrainerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so mapBindings fills the three slots without an id
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public TrainerItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TrainerItemBinding2 (@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // Slot 0 is the root card, slot 1 the name text and slot 2 the avatar image, matching the
        // casts and the order of TrainerCardBinding's constructor.
        super(dataBindingComponent, view, 0, (MaterialCardView) objects[0], (ImageView) objects[2], (TextView) objects[1]);
        cardTrainer.setTag(null);
        imageAvatar.setTag(null);
        textName.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 2, so the first executeBindings draws the name and image
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // The id matches notifyPropertyChanged(6) in setTrainerModel. A value that is not a
        // TrainerModel throws at the cast, and any other id returns false.
        if (6 == variableId) {
            setTrainerModel((TrainerModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainerModel(@Nullable TrainerModel trainerModel) {
        this.trainerModel = trainerModel;
        synchronized (this) {
            // The bit is set under the lock, so a change made while executeBindings() runs is kept for the next
            // pass rather than lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a concurrent setTrainerModel
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrainerModel trainerModel = this.trainerModel;
        int checked = 0;
        String name = null;
        android.graphics.drawable.Drawable drawableCheckBox = null;

        if ((dirtyFlags & 3L) != 0L) {
            // With a null model, checked stays 0 and name stays null, so the view shows no name
            // and the unselected box.
            if (trainerModel != null) {
                checked = trainerModel.getChecked();
                name = trainerModel.getTrainerName();
            }
            // Only a checked value of exactly 1 counts as selected; 0, 2 or any other value picks
            // the unselected drawable.
            boolean boolValue = (checked == 1);

            if ((dirtyFlags & 3L) != 0) {
                if (boolValue) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The drawable is loaded through AppCompatResources using the image view's context.
            drawableCheckBox = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAvatar.getContext(), boolValue ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_un_selected);
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageAvatar, drawableCheckBox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textName, name);
        }
    }
}
