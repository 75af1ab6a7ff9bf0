/*
 * Binding for a toolbar-and-cards screen that has no data variables. The constructor resolves
 * seven view slots, passes six of them to CardListBinding and keeps the root LinearLayout itself.
 * The dirty mask only records whether a bind pass is still due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class CscInfoBinding extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids. Slot 0 is the root, so mapBindings is asked for 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.information, 3);
        sViewsWithIds.put(R.id.registerUnderConstructionCsc, 4);
        sViewsWithIds.put(R.id.updateCSCStatusInVillage, 5);
        sViewsWithIds.put(R.id.download_master_data, 6);
    }

    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public CscInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the order of CardListBinding's constructor, not slot order; for
     * example, slot 6 comes first.
     */
    private CscInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (LinearLayout) bindings[3]
                , (CardView) bindings[4]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (CardView) bindings[5]
                );
        // The root is held here because the superclass does not take it, and its tag is cleared
        // like the others.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 1, so hasPendingBindings returns true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    /**
     * No fields are observed, so every change callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * There are no expressions to write into views. The pass only clears the mask, which makes
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
