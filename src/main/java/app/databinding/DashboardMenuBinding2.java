/*
 * Binding for a menu screen with a toolbar, a heading, two option groups and three option labels.
 * It has no data variables. The constructor resolves fourteen view slots, passes thirteen to
 * LinearFormBinding and keeps the root ConstraintLayout itself. The dirty mask only tracks whether
 * a bind pass is still due: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. Callbacks for field changes and variables are no-ops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class DashboardMenuBinding2 extends LinearFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen ids fill slots 1 to 13. Slot 0 is the root, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.identifyVillage, 5);
        sViewsWithIds.put(R.id.actionPlanMgmt, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.workActivityProgress, 8);
        sViewsWithIds.put(R.id.report_dashboard, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.opt1, 11);
        sViewsWithIds.put(R.id.opt2, 12);
        sViewsWithIds.put(R.id.opt3, 13);
    }

    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    /**
     * The count 14 must match the largest slot number plus one. Otherwise mapBindings has no room
     * for slot 13.
     */
    public DashboardMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow LinearFormBinding's constructor order, not slot order. For example,
     * slot 6 is first and slot 8 is last.
     */
    private DashboardMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[9]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (LinearLayout) bindings[8]
                );
        // The root ConstraintLayout is not handed to the superclass, so it is kept here and its
        // tag cleared.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 1 and schedules a pass. The pass has nothing to bind and only clears the
     * flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding registers no observable fields, so every change callback is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Accepts any id and value without storing them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The pass clears the mask and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
