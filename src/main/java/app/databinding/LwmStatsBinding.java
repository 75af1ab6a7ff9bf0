/*
 * Shows offline and online counts for action plans and IEC activities from an LWMStatic value, and
 * hides a title view when the total offline count is not positive. The constructor finds eleven
 * views, keeps four count text views for itself, gives the rest to the parent type and then
 * invalidates all. setLwmStatic, called directly or through setVariable with id 26, stores the
 * value and sets bit 0x1. executeBindings takes a snapshot of the dirty bits, clears them, reads
 * the counts and writes four texts and one visibility. Every dirty-bit access goes through the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class LwmStatsBinding extends LwmStaticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 6 to 10; slots 1 to 4 are the count text views, 5 is the title and 0 is the
     * root, 11 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.villageActionPlanEntryForLWM, 9);
        sViewsWithIds.put(R.id.iecActivitiesForLWM, 10);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These four views are bound here rather than in the parent, and each one receives a single
     * count string.
     */
    private final android.widget.TextView tvActionPlanOffline;
    private final android.widget.TextView tvActionPlanOnline;
    private final android.widget.TextView tvIecOffline;
    private final android.widget.TextView tvIecOnline;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LwmStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LwmStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // titleText is the parent's field from slot 5, and its tag is cleared just like the count
        // views' tags.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionPlanOffline = (android.widget.TextView) bindings[1];
        this.tvActionPlanOffline.setTag(null);
        this.tvActionPlanOnline = (android.widget.TextView) bindings[2];
        this.tvActionPlanOnline.setTag(null);
        this.tvIecOffline = (android.widget.TextView) bindings[3];
        this.tvIecOffline.setTag(null);
        this.tvIecOnline = (android.widget.TextView) bindings[4];
        this.tvIecOnline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything dirty; together with the lwmStatic bit 0x1 it forms the 0x3
            // mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 26 is handled; any other id returns false, and a value that is not an LWMStatic
        // throws ClassCastException.
        if (26 == variableId) {
            setLwmStatic((in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.LWMStatic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLwmStatic(in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.LWMStatic LWMStatic) {
        // Stored before the bit is set, so the next pass that sees 0x1 reads this value.
        this.lwmStatic = LWMStatic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means an update made during the pass sets
            // its bit again and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lwmStaticTotalOfflineCount = 0;
        java.lang.String tvActionPlanOfflineAndroidStringAppLwmOdfActionPlanOfflineAsLwmStaticActionPlanOfflineCount = null;
        // First holds 1 or 0 for whether the total offline count is above zero, then is
        // overwritten with View.VISIBLE or View.GONE.
        int visibleTitleText = 0;
        int lwmStaticActionPlanOfflineCount = 0;
        java.lang.String tvIecOfflineAndroidStringAppLwmOdfOfflineInspectionAsLwmStaticIecOfflineCount = null;
        in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.LWMStatic lwmStatic = this.lwmStatic;
        int lwmStaticActionPlanOnlineCount = 0;
        int lwmStaticIecOfflineCount = 0;
        java.lang.String tvActionPlanOnlineAndroidStringAppLwmOdfActionPlanOnlineAsLwmStaticActionPlanOnlineCount = null;
        java.lang.String tvIecOnlineAndroidStringAppLwmOdfOnlineInspectionAsLwmStaticIecOnlineCount = null;
        int lwmStaticIecOnlineCount = 0;

        // Either bit 0x1 or bit 0x2 runs the whole block; there is no finer split, because all
        // five views depend on the one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null lwmStatic leaves every count at 0, so the four texts become their fixed
            // prefix followed by "0" and the title is hidden.
            if (lwmStatic != null) {
                // read lwmStatic.actionPlanOfflineCount
                lwmStaticActionPlanOfflineCount = lwmStatic.getActionPlanOfflineCount();
                // read lwmStatic.totalOfflineCount
                lwmStaticTotalOfflineCount = lwmStatic.getTotalOfflineCount();
                // read lwmStatic.actionPlanOnlineCount
                lwmStaticActionPlanOnlineCount = lwmStatic.getActionPlanOnlineCount();
                // read lwmStatic.iecOfflineCount
                lwmStaticIecOfflineCount = lwmStatic.getIecOfflineCount();
                // read lwmStatic.iecOnlineCount
                lwmStaticIecOnlineCount = lwmStatic.getIecOnlineCount();
            }


            // read ("ऑफलाइन - ") + (lwmStatic.actionPlanOfflineCount)
            tvActionPlanOfflineAndroidStringAppLwmOdfActionPlanOfflineAsLwmStaticActionPlanOfflineCount = ("ऑफलाइन - ") + (lwmStaticActionPlanOfflineCount);
            // read (lwmStatic.totalOfflineCount) > (0)
            visibleTitleText = ((lwmStaticTotalOfflineCount) > (0)) ? (1) : (0);
            // read ("ऑनलाइन - ") + (lwmStatic.actionPlanOnlineCount)
            tvActionPlanOnlineAndroidStringAppLwmOdfActionPlanOnlineAsLwmStaticActionPlanOnlineCount = ("ऑनलाइन - ") + (lwmStaticActionPlanOnlineCount);
            // read ("ऑफलाइन - ") + (lwmStatic.iecOfflineCount)
            tvIecOfflineAndroidStringAppLwmOdfOfflineInspectionAsLwmStaticIecOfflineCount = ("ऑफलाइन - ") + (lwmStaticIecOfflineCount);
            // read ("ऑनलाइन - ") + (lwmStatic.iecOnlineCount)
            tvIecOnlineAndroidStringAppLwmOdfOnlineInspectionAsLwmStaticIecOnlineCount = ("ऑनलाइन - ") + (lwmStaticIecOnlineCount);
        if(dirtyFlags != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((visibleTitleText) > (0)) ? (0x8L) : (0x4L);
            }
        }
            // read (visibleTitleText) ? (View.VISIBLE : View.GONE)
            visibleTitleText = ((visibleTitleText) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: a totalOfflineCount of 3 makes visibleTitleText 1 and then View.VISIBLE, while
        // a count of 0 or less gives View.GONE. Each text is a fixed prefix joined to an int, so
        // an iecOnlineCount of 12 shows its prefix followed by "12".
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility and the four texts are written together, and only when bit 0x1 or 0x2
            // was set.
            this.titleText.setVisibility(visibleTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionPlanOffline, tvActionPlanOfflineAndroidStringAppLwmOdfActionPlanOfflineAsLwmStaticActionPlanOfflineCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionPlanOnline, tvActionPlanOnlineAndroidStringAppLwmOdfActionPlanOnlineAsLwmStaticActionPlanOnlineCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIecOffline, tvIecOfflineAndroidStringAppLwmOdfOfflineInspectionAsLwmStaticIecOfflineCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIecOnline, tvIecOnlineAndroidStringAppLwmOdfOnlineInspectionAsLwmStaticIecOnlineCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lwmStatic
    */
}
