/*
 * Connects the views of the training workshop registration form to typed fields: text inputs, a
 * dropdown, labels, an icon, a save control and the app bar. The constructor lets mapBindings put
 * each listed view into its slot, casts the slots in order and hands them to the superclass. No
 * binding expressions or variables exist, so invalidateAll only sets the dirty flag and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_register_training_workshop (the class DataBinderMapperImpl creates for it): the views of InputFormBinding2.
 */
public class TrainingFormBinding2 extends InputFormBinding2 {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 15; slot 0 is the root, which mapBindings stores without an ID
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.inputFirst, 4);
        sViewsWithIds.put(R.id.inputSecond, 5);
        sViewsWithIds.put(R.id.labelFirst, 6);
        sViewsWithIds.put(R.id.labelSecond, 7);
        sViewsWithIds.put(R.id.inputThird, 8);
        sViewsWithIds.put(R.id.inputFourth, 9);
        sViewsWithIds.put(R.id.inputFifth, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.footerText, 12);
        sViewsWithIds.put(R.id.inputSixth, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.dropdown, 15);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; a nonzero value means a pass is
     * pending.
     */
    private long mDirtyFlags = -1;

    public TrainingFormBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the 15 IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TrainingFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match that view's class in the layout, or construction throws
        // ClassCastException; slot 15, for example, must be a MaterialAutoCompleteTextView.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so that writes from other threads are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every ID gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there is nothing to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
