/*
 * Ties the inflated ODF community-level screen to the nineteen views that EntryFormBinding exposes
 * and to one nested village header binding. mapBindings builds a 21-slot array from the root. It
 * resolves slots 1 to 19 from the ids registered in sViewsWithIds and slot 20 from the include
 * declared in sIncludes. No layout variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only manage one dirty bit and pass each call on to the header binding stored in
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_odf_community_level (the class DataBinderMapperImpl creates for it): the views of EntryFormBinding.
 */
public class ActivityFormBinding3 extends EntryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 21 to cover the root (slot 0), the nineteen id'd views and the include slot (20).
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"village_layout"}, new int[] {20}, new int[] {R.layout.village_layout});
        // Each put maps a view id to the array slot that the superclass constructor call reads it
        // from, so these slot numbers have to match the argument order below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.inputOne, 2);
        sViewsWithIds.put(R.id.dropdownOne, 3);
        sViewsWithIds.put(R.id.dropdownTwo, 4);
        sViewsWithIds.put(R.id.addActiveMember, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.captureImage, 8);
        sViewsWithIds.put(R.id.inputTwo, 9);
        sViewsWithIds.put(R.id.layoutOne, 10);
        sViewsWithIds.put(R.id.inputThree, 11);
        sViewsWithIds.put(R.id.layoutTwo, 12);
        sViewsWithIds.put(R.id.listOne, 13);
        sViewsWithIds.put(R.id.listTwo, 14);
        sViewsWithIds.put(R.id.layoutThree, 15);
        sViewsWithIds.put(R.id.inputLayout, 16);
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then leaves just bit 0x1, which
     * still counts as pending.
     */
    private long mDirtyFlags = -1;

    public ActivityFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position decides which superclass field gets each slot. Several slots share a
        // type (three TextInputEditText, three LinearLayout, two RecyclerView), so a reordering
        // would compile and bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (SwachhagrahiVillageBinding2) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Without this, the header would schedule its rebinds independently of this binding.
        setContainedBinding(this.model);
        setRootTag(root);
        // Marks both bindings dirty so that the first pass pushes the header's data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passed on because the header keeps its own flags.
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
        // The header can be pending while this binding's flag is clear, for example after its own
        // data changes.
        if (model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each pass forwards to the header and does nothing else.
        executeBindingsOn(model);
    }
}
