/*
 * Connects a toolbar, a list, a filter button, a progress view and an included error layout to
 * ToolbarFabListBinding fields. The included layout is a child binding: it is registered as
 * contained, invalidated with this binding, run after this binding's own pass, and counted by
 * hasPendingBindings. A change the child reports through local field 0 sets bit 0, so this binding
 * rebinds too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class FilterListBinding11 extends ToolbarFabListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots. At slot 0, the root, an error_layout include fills slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"error_layout"},
                new int[]{2},
                new int[]{R.layout.error_layout});
        // IDs fill slot 1 and slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public FilterListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding. The progress
        // view is bound only when slot 1 holds a view and is null otherwise.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (FloatingActionButton) bindings[7]
                , (ItemHeaderBinding) bindings[2]
                , (TextView) bindings[5]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[4]
        );
        // Registers the included binding as a child of this one.
        setContainedBinding(itemHeader);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(itemHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are clear.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; the child is invalidated as well so both refresh.
            mDirtyFlags = 2;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched.
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorLayoutChanged(ItemHeaderBinding binding, int fieldId) {
        // Field id 0 sets bit 0 and reports the change as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
