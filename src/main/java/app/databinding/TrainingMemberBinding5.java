/*
 * Binds a training member row with one variable, trainingMember. setTrainingMember stores the
 * model, sets bit 1 and requests a rebind, and invalidateAll sets bit 2 from the constructor.
 * executeBindings takes and clears the bits, and when either is set it reads the member's checked
 * state, name, gender, designation and image path. It writes designation to textDate, gender text
 * to textStatus, a check-box drawable to imageEdit, the image path to imageDelete through
 * BindingUtils, and the name to textCount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.util.BindingUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public class TrainingMemberBinding5 extends TrainingMemberItemBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are mapped by id, to slots 6 to 8. Slots 1 to 5 go to the
        // five views that executeBindings writes, and slot 0 is the root, giving the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.photoCard, 7);
        sViewsWithIds.put(R.id.btnRemove, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public TrainingMemberBinding5(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TrainingMemberBinding5 (@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // Casts and order must follow TrainingMemberItemBinding2's constructor. For example, slot
        // 8 (R.id.btnRemove) is passed first as a TextView, and slot 7 (R.id.photoCard) as a
        // MaterialCardView.
        super(dataBindingComponent, view, 0, (TextView) objects[8], (MaterialCardView) objects[6], (TextView) objects[3], (TextView) objects[4], (ImageView) objects[5], (ImageView) objects[1], (MaterialCardView) objects[7], (TextView) objects[2]);
        this.textDate.setTag(null);
        this.textStatus.setTag(null);
        this.imageEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.imageDelete.setTag(null);
        this.textCount.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 2, so one full pass is pending after construction.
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
            // Bit 2 forces the first full refresh and bit 1 comes from setTrainingMember. executeBindings() acts
            // on either through mask 3.
            this.dirtyFlags = 0x2;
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
        // The id matches notifyPropertyChanged(6) in the setter. A value of another type throws at
        // the cast, and other ids return false.
        if (6 == variableId) {
            setTrainingMember((TrainingMember) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingMember(@Nullable TrainingMember trainingMember) {
        this.trainingMember = trainingMember;
        synchronized (this) {
            // The bit is set under the lock, so a change made while executeBindings() runs survives for the next
            // pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        java.lang.Integer integerTrainingMemberGetChecked = null;
        java.lang.String dtrainingMemberGenderMTrue = null;
        java.lang.String dtrainingMemberDesignationName = null;
        java.lang.String stringTrainingMemberGender = null;
        int dtrainingMemberGetCheckedF = 0;


        java.lang.String stringTrainingMemberMemberName = null;
        java.lang.String stringPathTxtImgColon = null;
        boolean dtrainingMemberGenderMFalse = false;
        android.graphics.drawable.Drawable drawableCheckBoxDsimpleDraweeViewContextDdrawableIcCheckBoxSelectedDcheckedEcheckedIcCheckBoxSelectedIcCheckBoxUnSelected = null;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running at the same time leaves
            // its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        // The field is read once into a local, so every value below comes from the same model even
        // if the field is reassigned meanwhile.
        TrainingMember model = trainingMember;
        if ((dirtyFlags & 3L) != 0L) {
            // A null model leaves every value null; checked then unboxes to 0, and the gender text
            // becomes "Female".
            if (model != null) {
                integerTrainingMemberGetChecked = model.getChecked();
                stringTrainingMemberMemberName = model.getMemberName();
                stringTrainingMemberGender = model.getGender();
                dtrainingMemberDesignationName = model.getDesignationName();
                stringPathTxtImgColon = model.getImagePath();
            }


            // safeUnbox maps a null Integer to 0, so a missing checked value shows the unselected
            // box.
            dtrainingMemberGetCheckedF = ViewDataBinding.safeUnbox(integerTrainingMemberGetChecked);
            // The match ignores case but needs the whole string: "M" or "m" give true, while
            // "Male", "F" or null give false.
            dtrainingMemberGenderMFalse = stringTrainingMemberGender != null ? stringTrainingMemberGender.equalsIgnoreCase("M") : false;


            if ((dirtyFlags & 3L) != 0) {
                if (dtrainingMemberGenderMFalse) {
                    dirtyFlags |= 1L << 3;
                } else {
                    dirtyFlags |= 1L << 2;
                }
            }

            if (dtrainingMemberGetCheckedF == 1) {
                if ((dirtyFlags & 3L) != 0) {
                    dirtyFlags |= 1L << 5;
                }
            }
            else{
                if ((dirtyFlags & 3L) != 0) {
                    dirtyFlags |= 1L << 4;
                }
            }

            // Any gender that is not "M" in either case, null included, is shown as "Female".
            if (dtrainingMemberGenderMFalse) {
                dtrainingMemberGenderMTrue = "Male";
            } else {
                dtrainingMemberGenderMTrue = "Female";
            }



            // A checked value of 1 selects ic_check_box_selected, and any other value, 0 included,
            // selects ic_check_box_un_selected; the drawable is loaded with imageEdit's context.
            drawableCheckBoxDsimpleDraweeViewContextDdrawableIcCheckBoxSelectedDcheckedEcheckedIcCheckBoxSelectedIcCheckBoxUnSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEdit.getContext(), dtrainingMemberGetCheckedF==1 ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_un_selected);
        }
        if ((dirtyFlags & 3L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dtrainingMemberDesignationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, dtrainingMemberGenderMTrue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEdit, drawableCheckBoxDsimpleDraweeViewContextDdrawableIcCheckBoxSelectedDcheckedEcheckedIcCheckBoxSelectedIcCheckBoxUnSelected);
            // The image path string is handed to BindingUtils.setImageFromBase64 unchanged, and it
            // is null when the model is null.
            BindingUtils.setImageFromBase64(this.imageDelete, stringPathTxtImgColon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, stringTrainingMemberMemberName);
        }
    }
}
