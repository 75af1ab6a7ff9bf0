/*
 * Shows four counts from an SWMStatic object as text and hides the title text view when there are
 * no offline entries. setSwmStatic stores the object, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads the counts, builds the labels and writes them to the views. setVariable
 * routes variable id 26 to setSwmStatic.
 */
package app.databinding;

import android.view.View;

public class SwmSummaryBinding extends SwmStaticDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions fill slots 6 to 10, while slots 1 to 5 hold the text views
        // that are written by executeBindings, so the array has 11 slots.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.tb, 6);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 7);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.title, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.villageActionPlanEntryForSWM, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.iecActivitiesForSWM, 10);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.RelativeLayout mRoot;

    public SwmSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SwmSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (26 == variableId) {
            setSwmStatic((in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SWMStatic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwmStatic(in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SWMStatic SwmStatic) {
        this.mSwmStatic = SwmStatic;
        synchronized(this) {
            // Bit 0x1 marks a new SwmStatic. invalidateAll uses 0x2, and executeBindings reacts to
            // either through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter call during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.SWMStatic SwmStatic = mSwmStatic;
        long dirtySet = dirtyFlags & 0x3L;
        int offlineCountVisibility = 0;
        java.lang.String actionPlanOfflineText;
        java.lang.String actionPlanOnlineText;
        java.lang.String iecOfflineText;
        java.lang.String iecOnlineText;
        if (dirtySet != 0) {
            int actionPlanOfflineCount;
            int totalOfflineCount;
            int actionPlanOnlineCount;
            int iecOfflineCount;
            int iecOnlineCount;
            // A null SwmStatic gives zero for every count, so each label ends in "- 0" and the
            // title is hidden.
            if (SwmStatic != null) {
                actionPlanOfflineCount = SwmStatic.getActionPlanOfflineCount();
                totalOfflineCount = SwmStatic.getTotalOfflineCount();
                actionPlanOnlineCount = SwmStatic.getActionPlanOnlineCount();
                iecOfflineCount = SwmStatic.getIecOfflineCount();
                iecOnlineCount = SwmStatic.getIecOnlineCount();
            }
            else {
                iecOnlineCount = 0;
                actionPlanOfflineCount = 0;
                totalOfflineCount = 0;
                actionPlanOnlineCount = 0;
                iecOfflineCount = 0;
            }
            // Each label is a fixed prefix joined to its count. For example,
            // actionPlanOfflineCount 4 gives the prefix followed by 4.
            actionPlanOfflineText = "ऑफलाइन - " + actionPlanOfflineCount;
            // For example, totalOfflineCount 3 keeps visibility at 0 (View.VISIBLE), while 0 gives
            // 8 (View.GONE).
            boolean hasOfflineEntries = totalOfflineCount > 0;
            actionPlanOnlineText = "ऑनलाइन - " + actionPlanOnlineCount;
            iecOfflineText = "ऑफलाइन - " + iecOfflineCount;
            iecOnlineText = "ऑनलाइन - " + iecOnlineCount;
            if (dirtySet != 0) {
                if (hasOfflineEntries) {
                    // Bits 0x4 and 0x8 are set only on the local copy and record which outcome of
                    // the offline check was taken.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!hasOfflineEntries) {
                offlineCountVisibility = 8;
            }
        }
        else {
            // This branch runs only when neither bit is set, and then the block below is skipped,
            // so these nulls are never written.
            actionPlanOfflineText = null;
            iecOnlineText = null;
            actionPlanOnlineText = null;
            iecOfflineText = null;
        }
        // Views are touched only after a new SwmStatic or a full invalidation, and all five are
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(offlineCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actionPlanOfflineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actionPlanOnlineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, iecOfflineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, iecOnlineText);
        }
    }
}
