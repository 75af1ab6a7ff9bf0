/*
 * Binds a screen of two text inputs, six dropdown text views, a toolbar and a bottom text view,
 * plus one included village layout held in a LinearLayout container. The static tables tell
 * mapBindings which of 16 slots each view fills, and the private constructor passes those views to
 * the superclass. The dirty flags use two bits: 0x1 when the included binding reports a change and
 * 0x2 for a full invalidation. With no variables of its own, a rebind only clears the flags and
 * lets the included binding run its own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AnganwadiFormBinding extends ActivityFormBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 16 bindings; slot 1, the container, includes one layout whose binding lands at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"village_layout"}
            , new int[] {2}
            , new int[] {R.layout.village_layout});
        // Each id maps to its slot in the bindings array; these views get no bound values and are
        // only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.anganwadiName, 6);
        sViewsWithIds.put(R.id.approxStudentCount, 7);
        sViewsWithIds.put(R.id.toiletAvailableStatus, 8);
        sViewsWithIds.put(R.id.toiletAvailableLayout, 9);
        sViewsWithIds.put(R.id.toiletUsableStatus, 10);
        sViewsWithIds.put(R.id.liquidWasteDisposalArrangement, 11);
        sViewsWithIds.put(R.id.solidWasteDisposalArrangement, 12);
        sViewsWithIds.put(R.id.greyWaterDisposalArrangement, 13);
        sViewsWithIds.put(R.id.blackWaterDisposalArrangement, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout villageContainer;

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1L;
    public AnganwadiFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 16-element array; index 0 is the RelativeLayout root
        // and index 1 the container, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AnganwadiFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for observing the included village
        // binding, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (SwachhagrahiVillageBinding2) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.villageContainer = (LinearLayout) bindings[1];
        this.villageContainer.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange and it
        // rebinds with this one.
        setContainedBinding(this.villageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the included layout redraws as well.
        villageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (villageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so true comes back for any variableId without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onVillageLayoutChanged((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onVillageLayoutChanged(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true; any other property change from the
        // included layout returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The only binding work is letting the included layout execute its own pending bindings.
        executeBindingsOn(villageLayout);
    }
}
