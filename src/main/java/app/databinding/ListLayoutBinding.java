/*
 * Binds a list screen with a title, recycler view, toolbar and progress bar, and has no data
 * variables of its own. mapBindings fills 7 slots: the root at 0, the progress bar view at 1
 * (wrapped in ProgressBarBinding when present), the included error layout's binding at 2 (stored
 * as noDataLayout) and id-mapped views at 3 to 6. The include is its only bound state: mDirtyFlags
 * bit 0x1 marks a change the include reports, 0x2 marks a full invalidation, and each pass clears
 * the mask and rebinds the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class ListLayoutBinding extends ListScreenBinding9 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final ConstraintLayout rootLayout;
    // given depends: error_layout
    private long mDirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The error layout is included directly in the root view and its binding goes to slot 2.
        INCLUDES.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.progressBar, 1);
        VIEW_ID_MAP.put(R.id.tb, 3);
        VIEW_ID_MAP.put(R.id.toolbar, 4);
        VIEW_ID_MAP.put(R.id.tvTitle, 5);
        VIEW_ID_MAP.put(R.id.recyclerView, 6);
    }

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include; the progress bar argument is null
        // when that view is absent.
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[3]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
        );
        // Registers noDataLayout as a child, so it follows this binding's lifecycle.
        this.setContainedBinding(this.noDataLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // fieldId 0 from the include sets 0x1 and returns true to request a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared unread because this layout has no bound expressions of its own.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include keeps this binding pending too.
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask, then invalidates the include so both are rebound in the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        this.noDataLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Holds no variables; returns true for any id and drops the value.
        boolean variableSet = true;

        return variableSet;
    }

}
