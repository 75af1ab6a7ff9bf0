/*
 * Wires the inflated action-plan entry screen to the view fields of FilterFormBinding4 and keeps
 * the nested village header binding in step with it. The public constructor runs mapBindings over
 * the root to fill a 12-slot array and hands the slots to the superclass. The ids in sViewsWithIds
 * fill slots 1 to 10, and the include in sIncludes fills slot 11. No variables are bound here, so
 * a pass only clears the dirty flag and forwards to the header binding held in model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_lwm_village_action_plan_entry (the class DataBinderMapperImpl creates for it): the views of FilterFormBinding4.
 */
public class ActionPlanFormBinding2 extends FilterFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 12 to hold the root in slot 0, the ten id'd views and the include's binding in
        // slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is declared on slot 0, the root, and its binding object lands in slot 11,
        // which is cast to SwachhagrahiVillageBinding2 below.
        sIncludes.setIncludes(0, new String[] {"village_layout"}, new int[] {11}, new int[] {R.layout.village_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionPlanApprovalDate, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.dropdown, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.btnSelectPDF, 6);
        sViewsWithIds.put(R.id.valueText, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from creation; invalidateAll in the
     * constructor then narrows it to the single bit this class uses.
     */
    private long mDirtyFlags = -1;

    public ActionPlanFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActionPlanFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (SwachhagrahiVillageBinding2) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registering model as contained routes its rebind requests through this binding, so both
        // update in the same pass.
        setContainedBinding(this.model);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header keeps its own dirty state, so it has to be invalidated too, or it would skip
        // its part of the next pass.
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
        // Checked outside this binding's lock because the header synchronizes its own flags.
        if (model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist here, so every id is refused with false.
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
        // Running the header's pending bindings is the whole of a pass here.
        executeBindingsOn(model);
    }
}
