/*
 * Finds the fourteen views of the circular registration form under a root view and passes them to
 * CardFormBinding2. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 being the root. The private constructor casts each slot to the type its
 * position expects. No layout variables exist, so a rebind does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_register_circular (the class DataBinderMapperImpl creates for it): the views of CardFormBinding2.
 */
public class CircularFormBinding extends CardFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the argument positions in the private constructor; moving an id
        // changes which view each cast receives, and throws ClassCastException when the types
        // differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.dropdown, 4);
        sViewsWithIds.put(R.id.inputFirst, 5);
        sViewsWithIds.put(R.id.inputSecond, 6);
        sViewsWithIds.put(R.id.inputThird, 7);
        sViewsWithIds.put(R.id.inputFourth, 8);
        sViewsWithIds.put(R.id.labelFirst, 9);
        sViewsWithIds.put(R.id.labelSecond, 10);
        sViewsWithIds.put(R.id.dropdownSecond, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.subtitleText, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public CircularFormBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CircularFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just before this line and then set to this binding, so the
        // binding can later be retrieved from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No variable ids are accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
