/*
 * Binding for R.layout.activity_entry that hands its views to ActionPlanDetailBinding. The static
 * tables tell mapBindings where each view goes in a 26-slot array: slot 1 holds the included
 * error_layout, slots 2 to 25 except 10 hold views found by id, and the constructor casts each
 * slot to the field type the parent expects. Whether a rebind is needed is tracked by mDirtyFlags
 * together with the included header's own pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_entry (the class DataBinderMapperImpl creates for it): the views of ActionPlanDetailBinding.
 */
public class ActionPlanDetailBinding2 extends ActionPlanDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes error_layout into slot 1, which the constructor casts to
        // ItemHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout});
        // Each entry maps a view id to its slot; slot 10 has no entry in either table, and the
        // constructor passes it to ProgressBarBinding.bind only when it is non-null, otherwise the
        // parent gets null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textCode, 3);
        sViewsWithIds.put(R.id.textStatus, 4);
        sViewsWithIds.put(R.id.textDate, 5);
        sViewsWithIds.put(R.id.textCount, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.textNote, 8);
        sViewsWithIds.put(R.id.textRemark, 9);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.textMonth, 12);
        sViewsWithIds.put(R.id.textYear, 13);
        sViewsWithIds.put(R.id.textTotal, 14);
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.textHeader, 17);
        sViewsWithIds.put(R.id.layoutInfo, 18);
        sViewsWithIds.put(R.id.textSubtitle, 19);
        sViewsWithIds.put(R.id.layoutSummary, 20);
        sViewsWithIds.put(R.id.cardSummary, 21);
        sViewsWithIds.put(R.id.textAmount, 22);
        sViewsWithIds.put(R.id.textBalance, 23);
        sViewsWithIds.put(R.id.textCredit, 24);
        sViewsWithIds.put(R.id.textDebit, 25);
    }

    private in.nic.bhopal.sbmodf.activity.slwm.model.ActionPlanDetail actionPlanDetail;
    /**
     * Starts at -1 with every bit set, until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActionPlanDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The array length 26 must cover the slot numbers used in sIncludes and sViewsWithIds,
        // which run up to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActionPlanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ItemHeaderBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , bindings[10] != null ? ProgressBarBinding.bind((View) bindings[10]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.appbar.AppBarLayout) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]);
        ((View) bindings[0]).setTag(null);
        // Makes the included header a child of this binding, which is why invalidateAll,
        // hasPendingBindings and executeBindings each also act on includeHeader.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once the views are wired.
        invalidateAll();
    }

    @Override
    public void setActionPlanDetail(in.nic.bhopal.sbmodf.activity.slwm.model.ActionPlanDetail actionPlanDetail) {
        this.actionPlanDetail = actionPlanDetail;
        // Flags are only read and written inside synchronized blocks, so a setter and a running
        // executeBindings don't lose each other's bits.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or the included header has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header is rebound, so a setter called during the rebind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHeader);
    }
}
