/*
 * Binds the activity_lwm_home layout, whose root contains one included layout that has its own
 * binding. sIncludes tells mapBindings to bind that include and put its binding in slot 9 as a
 * SwachhagrahiVillageBinding2, while eight ID-mapped views fill slots 1 to 8. Every binding
 * lifecycle call is forwarded to the child: invalidating, checking for pending work and executing
 * bindings all cover both bindings. As a result, the parent is never reported clean while the
 * child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_lwm_home (the class DataBinderMapperImpl creates for it): the views of CardListBinding2.
 */
public class VillageActionPlanBindingImpl extends CardListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 10 binding slots; setIncludes(0, ...) records that the root in slot 0 holds
        // the include tagged village_layout, whose binding goes to slot 9 and is built from
        // R.layout.village_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"village_layout"}, new int[] {9}, new int[] {R.layout.village_layout});
        // ID-to-slot map for the plain views; slot 9 is absent here because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.villageActionPlanEntryForLWM, 1);
        sViewsWithIds.put(R.id.textOne, 2);
        sViewsWithIds.put(R.id.textTwo, 3);
        sViewsWithIds.put(R.id.iecActivitiesForLWM, 4);
        sViewsWithIds.put(R.id.textThree, 5);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.offlineDataHome, 8);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public VillageActionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, eight IDs and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VillageActionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (SwachhagrahiVillageBinding2) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Must come after super, which receives the included binding from slot 9; it registers
        // this binding as the child's container.
        setContainedBinding(this.includeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so it refreshes in the same pass.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, because the child guards its own flags.
        if (includeBinding.hasPendingBindings()) {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flag.
        executeBindingsOn(includeBinding);
    }
}
