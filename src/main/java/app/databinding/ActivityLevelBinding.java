/*
 * Binds the activity-level selection screen. mapBindings fills a 9-slot array; the three
 * CardViews, the app bar views and the included village_layout binding go to CardSummaryBinding,
 * while the root and content layouts stay here. dirtyFlags uses value 2 for a full rebind and
 * value 1 for a change in the village layout. executeBindings clears the flags and runs footer's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class ActivityLevelBinding extends CardSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    public ActivityLevelBinding(DataBindingComponent bindingComponent, View view) {
        // Slot layout: 0 is the root, 1 the content, 2 the include, and 3 to 8 come from
        // VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityLevelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CardView) bindings[7],
                (CardView) bindings[6],
                (CardView) bindings[8],
                (AppBarLayout) bindings[3],
                (TextView) bindings[5],
                (Toolbar) bindings[4],
                (SwachhagrahiVillageBinding2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // footer must be linked as a contained binding before invalidateAll calls
        // footer.invalidateAll().
        setContainedBinding(footer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own flags are non-zero or if footer still has work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after a village change the flags are 1; this resets them to 2, not 3.
            dirtyFlags = 2L;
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

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        // Only the whole-object id 0 sets bit 0 and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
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
            // Flags are cleared before the child runs, so changes during that pass schedule a new
            // rebind.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(footer);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The village_layout include hangs under slot 1 and occupies slot 2.
        INCLUDES.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tb, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.title, 5);
        VIEWS_WITH_IDS.put(R.id.individualLevelActivities, 6);
        VIEWS_WITH_IDS.put(R.id.communityLevelActivities, 7);
        VIEWS_WITH_IDS.put(R.id.institutionLevelActivities, 8);
    }
}
