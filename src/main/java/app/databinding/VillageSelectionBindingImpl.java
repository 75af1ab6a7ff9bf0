/*
 * Binds the activity_gram_selection_mgmt layout: a title, a subtitle, several LinearLayout
 * sections, three value TextViews, the app bar and a toolbar. The constructor maps 13 IDs into
 * slots 1 to 13 and passes the cast views to the superclass in slot order. With no expressions or
 * variables, the binding cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_gram_selection_mgmt (the class DataBinderMapperImpl creates for it): the views of SummaryBinding.
 */
public class VillageSelectionBindingImpl extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: the layout has no include tags.
        sIncludes = null;
        // Slot numbers follow the constructor's argument order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.villageSelection, 4);
        sViewsWithIds.put(R.id.removeVillageFromDroft, 5);
        sViewsWithIds.put(R.id.lockingVillage, 6);
        sViewsWithIds.put(R.id.valueOne, 7);
        sViewsWithIds.put(R.id.valueTwo, 8);
        sViewsWithIds.put(R.id.valueThree, 9);
        sViewsWithIds.put(R.id.lockedVillage, 10);
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public VillageSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root and 13 IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VillageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's class in the layout throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.LinearLayout) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps this consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every ID returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
