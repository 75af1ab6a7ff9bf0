/*
 * Binds the dashboard layout. The public constructor maps the inflated views into a nine-slot
 * array. The private constructor passes the four cards, app bar, toolbar and included village
 * layout binding to the superclass, and keeps the two LinearLayouts itself. One dirtyFlags word,
 * read and written under synchronized(this), tracks pending work, and hasPendingBindings combines
 * it with the footer binding's own state. A rebind has no expressions of its own: it clears the
 * word and forwards execution to the footer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class ActivityDashboardBinding extends FourCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout individualLayout;
    private final android.widget.LinearLayout communityLayout;
    
    private long dirtyFlags = -1L;

    static {
        // Sized to the same nine slots given to mapBindings. The village_layout include sits under
        // the view in slot 1 (communityLayout) and is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        // Each view ID gets the slot that the private constructor casts, so R.id.toolbar ends up
        // in objects[4] as a Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.individualLevelActivities, 5);
        sViewsWithIds.put(R.id.communityLevelActivities, 6);
        sViewsWithIds.put(R.id.institutionLevelActivities, 7);
        sViewsWithIds.put(R.id.offlineDataHome, 8);
    }

    public ActivityDashboardBinding(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // The 1 matches the single observed local field, id 0, which onFieldChange handles.
        super(lifecycleOwner, root, 1,
                (androidx.cardview.widget.CardView) objects[6],
                (androidx.cardview.widget.CardView) objects[5],
                (androidx.cardview.widget.CardView) objects[7],
                (androidx.cardview.widget.CardView) objects[8],
                (com.google.android.material.appbar.AppBarLayout) objects[3],
                (androidx.appcompat.widget.Toolbar) objects[4],
		(SwachhagrahiVillageBinding2) objects[2]);
	this.individualLayout = (android.widget.LinearLayout) objects[0];
        this.individualLayout.setTag(null);
	this.communityLayout = (android.widget.LinearLayout) objects[1];
        this.communityLayout.setTag(null);
	// Needs footer, which super assigns.
	setContainedBinding(footer);
        setRootTag(root);
        // Called last, so the first bind is scheduled only once every view reference is in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a clean parent still reports pending work while
        // the footer has its own.
        if (footer.hasPendingBindings())
        {
            return true;
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. 0x1 records a change reported by footer.
            dirtyFlags = 2;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
}
