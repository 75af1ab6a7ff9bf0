/*
 * Connects the inflated community-level screen to the twelve view fields of SearchFormBinding2 and
 * to a nested village header binding. mapBindings fills a 14-slot array from the root: slot 0 is
 * the root, slots 1 to 12 come from the ids in sViewsWithIds and slot 13 from the include in
 * sIncludes. No variable is bound, so each pass only clears the dirty flag and forwards to the
 * header binding kept in model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_lwm_community_level (the class DataBinderMapperImpl creates for it): the views of SearchFormBinding2.
 */
public class ActivityFormBinding2 extends SearchFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 must equal the array size passed to mapBindings below, and every include or id slot
        // must be smaller than it.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include is declared on slot 0, the root; its binding object lands in slot 13 and is
        // cast to SwachhagrahiVillageBinding2.
        sIncludes.setIncludes(0, new String[] {"village_layout"}, new int[] {13}, new int[] {R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.categoryDropdown, 2);
        sViewsWithIds.put(R.id.districtDropdown, 3);
        sViewsWithIds.put(R.id.resultCard, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.captureImage, 6);
        sViewsWithIds.put(R.id.remarksInput, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.itemList, 9);
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    private long mDirtyFlags = -1;

    public ActivityFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked at run time, so a layout view with one of these ids but a
        // different class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (SwachhagrahiVillageBinding2) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Makes model's rebind requests go through this binding so that both bindings update in
        // one pass.
        setContainedBinding(this.model);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header tracks its own flags, so invalidating only this binding would leave it stale.
        model.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock because the header synchronizes its own flags.
        if (model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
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
        // Forwarding is the whole pass; without it the header's pending updates would wait until
        // something else rebinds it.
        executeBindingsOn(model);
    }
}
