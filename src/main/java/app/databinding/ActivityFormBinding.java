/*
 * Binds the form screen's view tree to the fields of its FilterFormBinding2 base and owns the one
 * included village layout binding. The public constructor has mapBindings fill a 22-slot array
 * from the root. The private constructor then casts each slot into the superclass, clears binding
 * tags, links the included binding and marks everything dirty. Rebinding is driven by dirtyFlags:
 * invalidateAll and field changes set bits, hasPendingBindings reads them together with the
 * included binding's state, and executeBindings clears them and forwards to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActivityFormBinding extends FilterFormBinding2{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        // The 22 matches the slot count given to mapBindings; setIncludes says the view in slot 1
        // holds one include tagged village_layout whose binding is built from
        // R.layout.village_layout and lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps layout ids to slots 3 through 21 so mapBindings can place views that carry no
        // binding tag; slots 0 to 2 are kept for the root, the inner layout and the include.
        viewIdMap.put(R.id.tb, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.activityDate, 6);
        viewIdMap.put(R.id.activityType, 7);
        viewIdMap.put(R.id.institutionType, 8);
        viewIdMap.put(R.id.discussionWithHeadLayout, 9);
        viewIdMap.put(R.id.discussionSubject, 10);
        viewIdMap.put(R.id.instituteHeadName, 11);
        viewIdMap.put(R.id.gender, 12);
        viewIdMap.put(R.id.mobile, 13);
        viewIdMap.put(R.id.otherLayout, 14);
        viewIdMap.put(R.id.activitySubType, 15);
        viewIdMap.put(R.id.numberOfParticipants, 16);
        viewIdMap.put(R.id.photoRequiredLabel, 17);
        viewIdMap.put(R.id.recyclerView, 18);
        viewIdMap.put(R.id.addImageLayout, 19);
        viewIdMap.put(R.id.captureImage, 20);
        viewIdMap.put(R.id.btnSave, 21);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    /**
     * Bit 1 marks a change on the observed form model and bit 2 a full invalidation; the starting
     * -1 has every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding


    public ActivityFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    private ActivityFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single index 0 handled in
        // onFieldChange; each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (SwachhagrahiVillageBinding2) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags left by the layout stops these views from being read as binding tags
        // again.
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);

        // Registers the include as contained, so a rebind it requests is routed through this
        // binding rather than run on its own.
        setContainedBinding(this.headerInclude);

        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Invalidate all ...
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Work is pending when either this binding has dirty bits or the included village binding
        // still has work of its own.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The include is invalidated too, because executeBindings only runs its pending bindings
        // and never marks it dirty.
        headerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and stores no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        switch (index) {
            // Local field index 0 is the included form model; any other index is reported as
            // unhandled with false.
            case 0: return onChangeFormModel((SwachhagrahiVillageBinding2) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the include rebinds, so a change arriving
            // meanwhile sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
    }

    private boolean onChangeFormModel(SwachhagrahiVillageBinding2 FormModel, int fieldId) {
        // Only field id 0, the all-properties change, sets bit 1 and returns true; a change to a
        // single property returns false and schedules nothing.
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 1;
                    }
                    return true;
            }
        }
        return false;
    }
}
