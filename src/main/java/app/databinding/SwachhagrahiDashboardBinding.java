/*
 * Passes the toolbar and the cards of a dashboard screen to the CardGridBinding7 parent so callers
 * can reach them as fields. Nothing is bound from data, and the dirty flag only marks the first
 * pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class SwachhagrahiDashboardBinding extends CardGridBinding7 {

    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * Maps IDs to slots 1 to 9: the two toolbar views, then the cards. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlSwachhagrahi, 3);
        sViewsWithIds.put(R.id.cscStatusInVillage, 4);
        sViewsWithIds.put(R.id.districtBlockCoordinator, 5);
        sViewsWithIds.put(R.id.contentMgmt, 6);
        sViewsWithIds.put(R.id.wasteMgmt, 7);
        sViewsWithIds.put(R.id.trainingMgmt, 8);
        sViewsWithIds.put(R.id.assetsMgmt, 9);
    }

    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;

    public SwachhagrahiDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SwachhagrahiDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order: for example, slot 9 (assetsMgmt) is passed
        // first and slot 3 (rlSwachhagrahi) fifth. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (CardView) bindings[9]
                , (CardView) bindings[6]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (CardView) bindings[3]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (CardView) bindings[8]
                , (CardView) bindings[7]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
