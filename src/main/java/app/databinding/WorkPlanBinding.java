/*
 * Connects a layout of an app bar, several row containers and three option text views to
 * ThreeRowBinding. The constructor maps thirteen views by id into slots 1 to 13, hands them to the
 * parent and marks the binding dirty. There are no variables and no observed fields, so a binding
 * pass only clears the single dirty bit, and this class writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class WorkPlanBinding extends ThreeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must stay below the 14 passed to mapBindings, since slot 0 is taken by
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.villageSelectionForWorkPlan, 5);
        sViewsWithIds.put(R.id.addWorkPlan, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.lockingVillageForWorkPlan, 8);
        sViewsWithIds.put(R.id.viewWorkPlan, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.opt1, 11);
        sViewsWithIds.put(R.id.opt2, 12);
        sViewsWithIds.put(R.id.opt3, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public WorkPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen slots mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WorkPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed fields. The casts follow the parent constructor's parameter
        // order, not slot order; for example, slot 6 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched, so the root is untagged before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
