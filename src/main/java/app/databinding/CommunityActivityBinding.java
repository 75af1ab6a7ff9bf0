/*
 * Binds the community activity screen. mapBindings walks the inflated tree once into an 18-slot
 * array: slot 0 is the outer RelativeLayout, slot 1 is the LinearLayout hosting seven included
 * layouts in slots 2 to 8, and slots 9 to 17 are views found by id. The constructor passes these
 * to the superclass, links each included binding back to this one and marks everything dirty.
 * Change callbacks and invalidateAll set bits in dirtyFlags. executeBindings clears those bits and
 * runs the included bindings, because this class writes no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class CommunityActivityBinding extends FilterListBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 18 matches the slot count passed to mapBindings. The include table is attached
        // to slot 1, and each layout name at position i lands in the slot at the same position of
        // the index array, so village_layout goes to slot 2 and other_special_activities_layout to
        // slot 8.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1
                , new String[]{"village_layout", "swm_community_infrastructure_layout", "consult_community_for_waste_segregation_layout", "meet_special_parties_layout", "meet_monitoring_commitee_layout", "garbage_collection_layout", "other_special_activities_layout"}
                , new int[]{2, 3, 4, 5, 6, 7, 8}
                , new int[]{R.layout.village_layout, R.layout.swm_community_infrastructure_layout, R.layout.consult_community_for_waste_segregation_layout, R.layout.meet_special_parties_layout, R.layout.meet_monitoring_commitee_layout, R.layout.garbage_collection_layout, R.layout.other_special_activities_layout});
        // Maps view ids to fixed slots 9 to 17, after the included layouts, so the constructor can
        // cast each slot to its known type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.activityDate, 12);
        sViewsWithIds.put(R.id.activityType, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.addImageLayout, 15);
        sViewsWithIds.put(R.id.captureImage, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }

    private final RelativeLayout relativeRoot;
    private final LinearLayout linearRoot;
    /**
     * Bits 0x1 to 0x40 each mark one included binding as changed, and 0x80 marks a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending before its
     * first pass.
     */
    private long dirtyFlags = -1L;

    public CommunityActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CommunityActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange.
        // Slots are cast in the order of the superclass parameters, not slot order, and a cast
        // fails with ClassCastException if a slot holds another type.
        super(bindingComponent, root, 7
                // These views are required, although they may have no ids
                , (TextInputEditText) bindings[12], (MaterialAutoCompleteTextView) bindings[13], (CardView) bindings[15], (TextView) bindings[17], (ImageView) bindings[16], (AutoCompleteInputBinding) bindings[6], (TextInputBinding) bindings[7], (DropdownFieldsBinding) bindings[3], (SearchFieldBinding) bindings[8], (AutoCompleteFormBinding) bindings[5]
                , (RecyclerView) bindings[14], (AppBarLayout) bindings[9], (TextView) bindings[11], (Toolbar) bindings[10], (SwachhagrahiVillageBinding2) bindings[2], (TextInputBinding2) bindings[4]);
        // Making each included binding contained forwards its rebind requests to this binding, so
        // the includes update in the same pass as the screen.
        setContainedBinding(summaryInclude);
        setContainedBinding(footerInclude);
        setContainedBinding(actionInclude);
        relativeRoot = (RelativeLayout) bindings[0];
        relativeRoot.setTag(null);
        linearRoot = (LinearLayout) bindings[1];
        linearRoot.setTag(null);
        setContainedBinding(bottomInclude);
        setContainedBinding(headerInclude);
        setContainedBinding(detailInclude);
        setContainedBinding(statusInclude);
        // Tags the root with this binding so the binding can be found from the view, then
        // invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    // Field id 0 signals a change of any property of the included binding
    private boolean onChangeAutoCompleteInput(AutoCompleteInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextInput3(TextInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDropdownFields(DropdownFieldsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchField(SearchFieldBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAutoCompleteForm(AutoCompleteFormBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVillage(SwachhagrahiVillageBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextInput2(TextInputBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a callback by local field id: 0 is dropdown fields (0x1), 1 the autocomplete form
     * (0x2), 2 the search field (0x4), 3 text input (0x8), 4 autocomplete input (0x10), 5 the
     * second text input (0x20) and 6 the village (0x40). A true result lets the base class
     * schedule a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDropdownFields((DropdownFieldsBinding) object, fieldId);
            case 1:
                return onChangeAutoCompleteForm((AutoCompleteFormBinding) object, fieldId);
            case 2:
                return onChangeSearchField((SearchFieldBinding) object, fieldId);
            case 3:
                return onChangeTextInput3((TextInputBinding) object, fieldId);
            case 4:
                return onChangeAutoCompleteInput((AutoCompleteInputBinding) object, fieldId);
            case 5:
                return onChangeTextInput2((TextInputBinding2) object, fieldId);
            case 6:
                return onChangeVillage((SwachhagrahiVillageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags against callbacks on other threads. The included bindings are
        // then asked in turn, and the first with pending work ends the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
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
            // Assigns rather than ORs, so per-include bits are replaced by the single
            // full-invalidate bit; for example, 0x5 becomes 0x80.
            dirtyFlags = 0x80L;
        }
        // Invalidating each include as well gives every included binding pending work when
        // executeBindings runs it.
        detailInclude.invalidateAll();
        actionInclude.invalidateAll();
        statusInclude.invalidateAll();
        headerInclude.invalidateAll();
        summaryInclude.invalidateAll();
        footerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change arriving mid-pass
            // sets a new bit and gets picked up by a later rebind.
            this.dirtyFlags = 0;
        }
        // Runs each included binding's pending work in the same order that hasPendingBindings
        // checks them.
        ViewDataBinding.executeBindingsOn(detailInclude);
        ViewDataBinding.executeBindingsOn(actionInclude);
        ViewDataBinding.executeBindingsOn(statusInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(summaryInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(bottomInclude);

    }
}
