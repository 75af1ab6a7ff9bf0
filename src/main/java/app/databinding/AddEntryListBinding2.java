/*
 * Binds a layout whose root LinearLayout holds an included header plus an add button and a
 * RecyclerView, and has no data variables to apply. The constructor maps the view tree once, hands
 * the button and list to the superclass, and marks the binding dirty. From then on,
 * executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding2 extends ButtonListBinding3  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final LinearLayout rootLayout;
    private final IncludedLayoutBinding headerBinding;
    private long mDirtyFlags = -1L;
    public AddEntryListBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root at index 0, the included header at 1, and the two
        // id-mapped views at 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddEntryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // The header is bound only when mapping found a view at index 1; otherwise the field stays
        // null.
        this.headerBinding =  bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout =  (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
