/*
 * Connects a village survey form layout to ExtendedFormBinding. mapBindings fills 23 slots holding
 * the root layout, a content layout, an included village_layout binding and twenty views found by
 * id. This class writes no data itself: each pass clears its own dirty flag and runs the pending
 * work of includedToolbar through executeBindingsOn. Local field 0 is a
 * SwachhagrahiVillageBinding2, and a change it reports with field id 0 sets bit 0x1. invalidateAll
 * resets this binding and includedToolbar together.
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

public class VillageSurveyBinding extends ExtendedFormBinding {

    private static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES;

    private static final SparseIntArray VIEW_IDS;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1;

    static {
        // The 23 matches the slot count given to mapBindings. setIncludes(1, ...) records that the
        // view in slot 1 contains the village_layout include, whose binding goes into slot 2.
        LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        String[] layoutIncludes = new String[]{"village_layout"};
        int[] layoutIncludeIds = new int[]{2};
        int[] layoutResIds = new int[]{R.layout.village_layout};
        LAYOUT_INCLUDES.setIncludes(1, layoutIncludes, layoutIncludeIds, layoutResIds);

        // Slots 3 to 22 are views found by id, and each position must match the bindings[] index
        // used in the constructor; for example, btnSave in slot 22 arrives there as a TextView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tb, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.title, 5);
        VIEW_IDS.put(R.id.wardAreaCount, 6);
        VIEW_IDS.put(R.id.villagePopulation, 7);
        VIEW_IDS.put(R.id.familyCountInVillage, 8);
        VIEW_IDS.put(R.id.familyIncludingToiletCount, 9);
        VIEW_IDS.put(R.id.toiletLessFamiliesCount, 10);
        VIEW_IDS.put(R.id.uselessToiletCount, 11);
        VIEW_IDS.put(R.id.toiletWithSepticTankCount, 12);
        VIEW_IDS.put(R.id.singlePitToiletCount, 13);
        VIEW_IDS.put(R.id.cscConstructionStatus, 14);
        VIEW_IDS.put(R.id.constructedCSCCountLayout, 15);
        VIEW_IDS.put(R.id.constructedCSCCount, 16);
        VIEW_IDS.put(R.id.schoolInVillageCount, 17);
        VIEW_IDS.put(R.id.anganwadiInVillageCount, 18);
        VIEW_IDS.put(R.id.gpBhawanStatus, 19);
        VIEW_IDS.put(R.id.hotelInVillageCount, 20);
        VIEW_IDS.put(R.id.weeklyMarketStatus, 21);
        VIEW_IDS.put(R.id.btnSave, 22);
    }

    public VillageSurveyBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 23, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private VillageSurveyBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The localFieldCount of 1 reserves the one observed field that onFieldChange handles as
        // id 0. By VIEW_IDS, the uncommented slots are 22 for btnSave, 10 for
        // toiletLessFamiliesCount and 12 for toiletWithSepticTankCount. The arguments follow
        // ExtendedFormBinding's parameter order, so two swapped TextInputEditText slots still
        // compile.
        super(
                bindingComponent,
                root,
                1,
                (TextInputEditText) bindings[9],//familyIncludingToiletCount
                (TextView) bindings[22],
                (TextInputEditText) bindings[8],//familyCountInVillage
                (TextInputLayout) bindings[15],//constructedCSCCountLayout
                (MaterialAutoCompleteTextView) bindings[19],//gpBhawanStatus
                (TextInputEditText) bindings[13],//singlePitToiletCount
                (TextInputEditText) bindings[17],//schoolInVillageCount
                (MaterialAutoCompleteTextView) bindings[14],//cscConstructionStatus
                (TextInputEditText) bindings[18],//anganwadiInVillageCount
                (TextInputEditText) bindings[16],//constructedCSCCount
                (TextInputEditText) bindings[20],//hotelInVillageCount
                (AppBarLayout) bindings[3],//tb
                (TextView) bindings[5], //title
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[12],
                (Toolbar) bindings[4], //toolbar
                (TextInputEditText) bindings[11],//uselessToiletCount
                (SwachhagrahiVillageBinding2) bindings[2], //village_layout
                (TextInputEditText) bindings[7],//villagePopulation
                (TextInputEditText) bindings[6], //wardAreaCount
                (MaterialAutoCompleteTextView) bindings[21]);//weeklyMarketStatus
        // Slots 0 and 1 are not passed to the superclass; they are kept here only to clear their
        // tags.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // setContainedBinding makes this binding the container of includedToolbar, so that child's
        // rebinds are handled as part of this one.
        setContainedBinding(includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only this binding's own flag is cleared; executeBindingsOn then runs whatever
        // includedToolbar still has pending, so a single pass covers both.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock, and includedToolbar is asked
        // afterwards outside it, so pending work in either one reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; includedToolbar is invalidated too before one rebind is
            // requested for both.
            dirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onVillageLayoutChanged((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onVillageLayoutChanged(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so a rebind follows; other field ids from
            // the included binding are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
