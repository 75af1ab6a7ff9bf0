/*
 * Binds one Specialization onto a card: the name goes to a text view, and the checked value picks
 * between a selected and an unselected check-box icon. Setting the specialization marks a dirty
 * bit under the object's lock and requests a rebind. executeBindings takes and clears the bits in
 * one step, then rewrites both views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

public class SpecializationItemBindingImpl extends SpecializationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound and found by binding tag; none is located by
     * id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 specialization changed, 0x2 full rebind
    private long dirtyFlags = -1L;

    public SpecializationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecializationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views. The card is both the
        // root and a bound view, so it is passed to the base class rather than kept in a field
        // here.
        this.itemCard.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so bits set by a setter during this pass carry
        // over to the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Specialization specialization = this.specialization;
        int specializationChecked = 0;
        boolean specializationCheckedGetChecked1 = false;
        String specializationSpecialization = null;
        Drawable specializationCheckedGetChecked1Boolean1DrawableCheckBoxSelectedDrawableCheckBoxUnSelected2 = null;

        // Either bit in 0x3 triggers the reads. Only checked == 1 counts as selected, so 1 gives
        // the selected icon, while 0, 2 or -1 give the unselected one.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null specialization leaves checked at 0 and the name null, so the card shows
                // the unselected icon and no name text.
                if (specialization != null) {
                    // read specialization.checked
                    specializationChecked = specialization.getChecked();
                    // read specialization.specialization
                    specializationSpecialization = specialization.getSpecialization();
                }


                // read specialization.checked == 1
                specializationCheckedGetChecked1 = (specializationChecked) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(specializationCheckedGetChecked1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // checked items show the selected check box icon
                specializationCheckedGetChecked1Boolean1DrawableCheckBoxSelectedDrawableCheckBoxUnSelected2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), specializationCheckedGetChecked1 ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_un_selected);
        }
        // Both views are rewritten whenever any bit was set, with no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, specializationCheckedGetChecked1Boolean1DrawableCheckBoxSelectedDrawableCheckBoxUnSelected2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, specializationSpecialization);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 6 matches the id that setSpecialization passes to notifyPropertyChanged. Any other id
        // returns false.
        if (6 == variableId) {
            setSpecialization((Specialization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialization(Specialization specialization) {
        // Stored before the bit is set under the lock, so a pass that takes the bit also reads
        // this value.
        this.specialization = specialization;
        synchronized(this) {
            // Sets only 0x1; executeBindings() treats it like a full rebind through mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

        @Override
        protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
            // Nothing observable is watched, since the field count is 0, so there are no field
            // changes to handle.
            return false;
        }
}
