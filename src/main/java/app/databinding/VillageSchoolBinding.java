/*
 * Binds the village school form. mapBindings fills 17 slots: the RelativeLayout root in slot 0,
 * the LinearLayout in slot 1 that hosts the included village layout in slot 2, and slots 3 to 16
 * for views found by id. The included village binding is the one observed field. Its change
 * callback sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears both and runs the
 * village binding, since this class writes no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class VillageSchoolBinding extends SearchFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is attached to slot 1 and places village_layout in slot 2. Its size,
        // 17, matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1
                , new String[]{"village_layout"}
                , new int[]{2}
                , new int[]{R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 16, following the root, the hosting LinearLayout and the included
        // layout.
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.schoolName, 6);
        sViewsWithIds.put(R.id.schoolType, 7);
        sViewsWithIds.put(R.id.approxStudentCount, 8);
        sViewsWithIds.put(R.id.toiletAvailableStatus, 9);
        sViewsWithIds.put(R.id.toiletAvailableLayout, 10);
        sViewsWithIds.put(R.id.toiletUsableStatus, 11);
        sViewsWithIds.put(R.id.liquidWasteDisposalArrangement, 12);
        sViewsWithIds.put(R.id.solidWasteDisposalArrangement, 13);
        sViewsWithIds.put(R.id.greyWaterDisposalArrangement, 14);
        sViewsWithIds.put(R.id.blackWaterDisposalArrangement, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
    }

    private final RelativeLayout relativeRoot;
    private final LinearLayout linearRoot;
    private long dirtyFlags = -1L;

    public VillageSchoolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VillageSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field, local id 0, which onFieldChange maps to the village
        // binding passed last from slot 2.
        super(bindingComponent, root, 1
                // These views are required, although they may have no ids
                , (TextInputEditText) bindings[8], (MaterialAutoCompleteTextView) bindings[15], (TextView) bindings[16], (MaterialAutoCompleteTextView) bindings[14], (MaterialAutoCompleteTextView) bindings[12]
                , (TextInputEditText) bindings[6], (MaterialAutoCompleteTextView) bindings[7], (MaterialAutoCompleteTextView) bindings[13], (AppBarLayout) bindings[3], (TextView) bindings[5]
                , (TextInputLayout) bindings[10], (MaterialAutoCompleteTextView) bindings[9], (MaterialAutoCompleteTextView) bindings[11], (Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        relativeRoot = (RelativeLayout) bindings[0];
        relativeRoot.setTag(null);
        linearRoot = (LinearLayout) bindings[1];
        linearRoot.setTag(null);
        // Marking the village binding as contained forwards its rebind requests to this binding.
        setContainedBinding(villageLayout);
        setRootTag(root);
        invalidateAll();
    }

    // Field id 0 signals a change of any property of the included binding
    private boolean onChangeVillage(SwachhagrahiVillageBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 is ignored and returns false, so no rebind is scheduled for
        // it.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVillage((SwachhagrahiVillageBinding2) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the village layout counts too, even when this binding's own flags
        // are 0.
        if (villageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation replaces the flags with 0x2, and the village binding is
            // invalidated as well so it has work when executeBindings runs it.
            dirtyFlags = 0x2L;
        }
        villageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the village binding executes, so a change arriving mid-pass
        // sets 0x1 again and triggers another bind.
        ViewDataBinding.executeBindingsOn(villageLayout);

    }
}
