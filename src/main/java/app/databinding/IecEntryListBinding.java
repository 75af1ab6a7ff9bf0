/*
 * Binds a list screen whose root LinearLayout holds an included layout, an add button and a
 * RecyclerView, and hands the button and list to the ButtonListBinding2 superclass. There are no
 * expressions, so the constructor's invalidateAll marks the binding dirty and executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.view.View;

public class IecEntryListBinding extends ButtonListBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views reached by id are listed. The root takes slot 0 and the include takes
        // slot 1, giving 4 slots.
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addNewEntry, 2);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 3);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    private final IncludedLayoutBinding mboundView1;

    public IecEntryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IecEntryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        Object layoutId = bindings[1];
        // The nested binding exists only if mapBindings found a view for slot 1.
        this.mboundView1 = (layoutId != null) ? IncludedLayoutBinding.bind((android.view.View) layoutId) : null;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value, so the result cannot reveal unknown
        // variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field initializer runs before the constructor body, and invalidateAll there replaces
     * this value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
