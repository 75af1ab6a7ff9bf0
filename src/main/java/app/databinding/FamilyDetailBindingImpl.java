/*
 * Concrete binding for a family-entry form with a toolbar, count fields, text inputs, dropdowns, a
 * save button and an included village layout. The constructor maps the tree into seventeen slots,
 * hands typed views to the parent, clears the lookup tags on the two containers and registers the
 * village binding as the footer child. It binds no variables of its own. Its dirty flags track
 * only a full invalidation (value 2) or a whole-object change in the footer (bit 1).
 * executeBindings clears them and lets the footer run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.BR;
import in.nic.bhopal.sbmodf.R;

public class FamilyDetailBindingImpl extends MultiFieldFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    static {
        // Seventeen slots: 0 is the root RelativeLayout, 1 the inner LinearLayout, 2 the included
        // village binding, and 3 to 16 the views listed in viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(17);
        String[] includeLayout = new String[]{"village_layout"};
        int[] includeLayoutResource = new int[]{R.layout.village_layout};
        // The village layout is included inside the view at slot 1, so its binding lands at slot
        // 2, which the constructor casts to SwachhagrahiVillageBinding2.
        includes.setIncludes(1, includeLayout, new int[]{2}, includeLayoutResource);
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tb, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.toiletlessHomeCount, 6);
        viewIdMap.put(R.id.enteredFamilyCount, 7);
        viewIdMap.put(R.id.familyPendingForEntryCount, 8);
        viewIdMap.put(R.id.headName, 9);
        viewIdMap.put(R.id.samagraFamilyId, 10);
        viewIdMap.put(R.id.familyEligibleforIncentiveAmount, 11);
        viewIdMap.put(R.id.eligibleLayout, 12);
        viewIdMap.put(R.id.gender, 13);
        viewIdMap.put(R.id.rationCardType, 14);
        viewIdMap.put(R.id.casteCategory, 15);
        viewIdMap.put(R.id.btnSave, 16);
    }

    public FamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seventeen slots in one walk of the root before the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private FamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 16
        // (btnSave) is passed first as a TextView and slot 6 (toiletlessHomeCount) near the end as
        // a TextInputEditText.
        super(bindingComponent, root, 1, (TextView) bindings[16], (MaterialAutoCompleteTextView) bindings[15], (LinearLayout) bindings[12], (TextInputEditText) bindings[7], (MaterialAutoCompleteTextView) bindings[11], (TextInputEditText) bindings[8], (MaterialAutoCompleteTextView) bindings[13], (TextInputEditText) bindings[9], (MaterialAutoCompleteTextView) bindings[14], (TextInputEditText) bindings[10], (AppBarLayout) bindings[3], (TextView) bindings[5], (TextInputEditText) bindings[6], (Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        this.contentLayout = (LinearLayout) bindings[1];
        // Both containers were located by binding tags rather than ids, so their tags are cleared
        // once the views are captured.
        this.contentLayout.setTag((String) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Registers the footer as tracked local field 0, the only one allowed by the count of 1
        // passed above.
        this.setContainedBinding(this.footer);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 1 only for BR._all; a single-property change returns false and does not schedule a
     * rebind here.
     */
    private boolean onVillageLayoutChanged(SwachhagrahiVillageBinding2 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored, since the footer is the only tracked object.
        return localFieldId != 0 ? false : this.onVillageLayoutChanged((SwachhagrahiVillageBinding2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // With nothing of its own to bind, the pass only lets the included village binding run.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding is clean, it reports the footer's state, so pending work anywhere in
        // the tree is visible.
        return this.footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation and leaves bit 1 for footer changes.
            this.dirtyFlags = 2L;
        }

        // The footer is invalidated as well, so its views refresh in the pass requested on the
        // next line.
        this.footer.invalidateAll();
        this.requestRebind();
    }
}
