/*
 * Binds a screen of a toolbar, a fragment container and eight card views under a LinearLayout
 * root, none of which take bound values. The constructor maps 12 slots, hands slots 1 to 11 to the
 * superclass and keeps slot 0 as the root. The only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class CommunityAssetsBinding2 extends CardGridBinding4  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; a mismatch would hand the
        // wrong view type over and fail with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.userProfile, 3);
        sViewsWithIds.put(R.id.rlUploadCSC, 4);
        sViewsWithIds.put(R.id.rlUploadedCSC, 5);
        sViewsWithIds.put(R.id.cardViewOnMap, 6);
        sViewsWithIds.put(R.id.rlNearByCSC, 7);
        sViewsWithIds.put(R.id.rlCommunityAssets, 8);
        sViewsWithIds.put(R.id.rlFSTPAssets, 9);
        sViewsWithIds.put(R.id.rlCommunityAssets333, 10);
        sViewsWithIds.put(R.id.rlPWMUAssets, 11);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    public CommunityAssetsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommunityAssetsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, since no view takes a value from an
        // expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
