/*
 * Binds the activity_register_cluster layout onto the fourteen views of ProfileFormBinding2.
 * mapBindings gathers the root and the views with ids into fifteen slots, and the private
 * constructor casts them in index order and passes them to the parent. No layouts are included and
 * no variables or observed fields exist, so the binding's state is a single dirty flag:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_register_cluster (the class DataBinderMapperImpl creates for it): the views of ProfileFormBinding2.
 */
public class MemberFormBinding5 extends ProfileFormBinding2 {

    /**
     * sIncludes is null, so mapBindings looks up views only by the ids in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index given to each id is its slot and its position among the super call's view
        // arguments, so renumbering one entry means reordering the casts to match.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.dropdown, 4);
        sViewsWithIds.put(R.id.layoutOne, 5);
        sViewsWithIds.put(R.id.inputOne, 6);
        sViewsWithIds.put(R.id.inputTwo, 7);
        sViewsWithIds.put(R.id.labelOne, 8);
        sViewsWithIds.put(R.id.layoutTwo, 9);
        sViewsWithIds.put(R.id.labelTwo, 10);
        sViewsWithIds.put(R.id.layoutThree, 11);
        sViewsWithIds.put(R.id.labelThree, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.errorText, 14);
    }

    /**
     * All bits set, so a pass is pending from the start.
     */
    private long mDirtyFlags = -1;

    public MemberFormBinding5(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the root at 0 and ids numbered 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MemberFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in index order; an id absent from the layout leaves its slot and field
        // null.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (android.widget.TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that a pass reading the flag on another thread sees the
            // change.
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
        // There is no nested binding, so this binding's own flag is the only source of pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted: the method reports false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag completes the pass; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
