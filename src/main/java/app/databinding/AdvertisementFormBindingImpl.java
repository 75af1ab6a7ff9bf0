/*
 * Maps the views of the edit-advertisement screen into the sixteen fields of ActivityFormBinding5
 * and does nothing else at bind time. The public constructor asks mapBindings for a 17-slot array
 * and hands the slots to the superclass by position. Slot 0 is the root, and slots 1 to 16 come
 * from the ids listed in sViewsWithIds. There are no includes, variables or observed fields, so
 * the dirty flag only records whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_edit_advertisement (the class DataBinderMapperImpl creates for it): the views of ActivityFormBinding5.
 */
public class AdvertisementFormBindingImpl extends ActivityFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included bindings, so mapBindings only resolves ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and below 17, the size given to mapBindings.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.nameInput, 2);
        sViewsWithIds.put(R.id.dateInput, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.categoryDropdown, 6);
        sViewsWithIds.put(R.id.descriptionInput, 7);
        sViewsWithIds.put(R.id.remarksInput, 8);
        sViewsWithIds.put(R.id.labelOne, 9);
        sViewsWithIds.put(R.id.labelTwo, 10);
        sViewsWithIds.put(R.id.stateDropdown, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.headerText, 13);
        sViewsWithIds.put(R.id.codeInput, 14);
        sViewsWithIds.put(R.id.amountInput, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    /**
     * Starts as all ones so the binding is pending from creation; the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public AdvertisementFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AdvertisementFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six TextInputEditText slots and two MaterialAutoCompleteTextView slots share a type, so
        // only the argument order keeps, for instance, nameInput from landing in the dateInput
        // field.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding under the root's data-binding tag so that it can be looked up from
        // the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will do nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True only between invalidateAll and the next executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables to set, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
