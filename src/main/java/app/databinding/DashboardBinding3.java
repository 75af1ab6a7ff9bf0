/*
 * Finds the nineteen cards and layouts of the coordinator home screen under a root view and passes
 * them to CardGridBinding3. The id table gives each view a slot in the array from mapBindings,
 * with slot 0 being the root. The private constructor casts each slot to the type its position
 * needs. There are no layout variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_coordinator_home (the class DataBinderMapperImpl creates for it): the views of CardGridBinding3.
 */
public class DashboardBinding3 extends CardGridBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot order is not alphabetical and mixes LinearLayout and CardView targets: events in
        // slot 1 is cast to LinearLayout, and pressRelease in slot 3 to CardView. Renumbering an
        // id without changing the constructor makes its cast fail at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.events, 1);
        sViewsWithIds.put(R.id.bestPractices, 2);
        sViewsWithIds.put(R.id.pressRelease, 3);
        sViewsWithIds.put(R.id.videoalbum, 4);
        sViewsWithIds.put(R.id.layoutRight, 5);
        sViewsWithIds.put(R.id.rlIECMgmt, 6);
        sViewsWithIds.put(R.id.layoutFooter, 7);
        sViewsWithIds.put(R.id.circulars, 8);
        sViewsWithIds.put(R.id.layoutMiddle, 9);
        sViewsWithIds.put(R.id.trainingorworkshop, 10);
        sViewsWithIds.put(R.id.vcMinutes, 11);
        sViewsWithIds.put(R.id.rlManageFaq, 12);
        sViewsWithIds.put(R.id.tender, 13);
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.advertisement, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rlHelp, 17);
        sViewsWithIds.put(R.id.Orders, 18);
        sViewsWithIds.put(R.id.photoalbum, 19);
    }

    /**
     * All bits are set at creation; invalidateAll in the constructor sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at index 0 plus the 19 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its old tag was cleared, so the binding can be
        // recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty and asks for a rebind; since executeBindings sets no view
        // values, that rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused with false.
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
    }
}
