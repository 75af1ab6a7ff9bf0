/*
 * Binds the activity_public_order_group_by_date layout. mapBindings walks the root into an
 * eight-slot array, and the private constructor casts each slot to the view type
 * FabSectionListBinding expects. The included header binding is then tied into this binding's
 * rebind cycle. The layout's own views carry no expressions, so a binding pass only clears the
 * dirty flag and forwards to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_public_order_group_by_date (the class DataBinderMapperImpl creates for it): the views of FabSectionListBinding.
 */
public class FilterListBinding5 extends FabSectionListBinding {

    /**
     * Slot 3 is filled by the included error_layout, which is created as its own binding inside
     * the root view at slot 0; the views listed in sViewsWithIds take slots 1, 2, 4, 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {3}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.itemList, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1;

    public FilterListBinding5(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root at 0 plus indices up to 7 drawn from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is in neither table, so it holds a view only if mapBindings finds one there;
        // otherwise the null check passes a null progress binding up.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (ItemHeaderBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , bindings[5] != null ? ProgressBarBinding.bind((View) bindings[5]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registering the header as contained routes the rebinds it requests through this binding.
        setContainedBinding(this.headerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll can run on another thread while a
        // binding pass reads the flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well; without this its bindings would be skipped on the
        // next pass.
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even after this binding's own flags
        // are cleared.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding stores no variable.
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
        // Runs the header's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(headerSection);
    }
}
