/*
 * Connects an inflated layout to its views: a LinearLayout root, an included view bound as
 * IncludedLayoutBinding, a MaterialButton and a RecyclerView, with the button and list handed to
 * ButtonRecyclerBinding2. There are no variables and no observed fields. The dirty-flag cycle only
 * marks the binding pending in invalidateAll and clears that mark in executeBindings, without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class AddEntryBinding extends ButtonRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final IncludedLayoutBinding mboundView1;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // No include entry exists, so mapBindings resolves no nested binding; slot 1 is bound by
        // hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public AddEntryBinding(DataBindingComponent bindingComponent, final View root) {
        // 4 is the size of the bindings array: root, included view, button and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (RecyclerView) bindings[3]);
        // -1 sets every bit until invalidateAll below narrows it to the single flag 1.
        this.mDirtyFlags = -1;
        // Slot 1 can be null when that view is absent, so the nested binding is created only when
        // the view exists.
        this.mboundView1 = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so 1 means the whole binding is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag just makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
