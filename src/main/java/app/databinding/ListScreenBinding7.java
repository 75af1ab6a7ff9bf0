/*
 * Binds a ConstraintLayout list screen holding a toolbar, title, recycler view, filter button,
 * progress bar and an included error layout, none of which take data from a variable. Its only
 * work is bookkeeping. mDirtyFlags tracks a full rebind (0x2) and changes reported by the included
 * layout (0x1), and executeBindings clears the flags and forwards the pass to that included
 * binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding7 extends FabRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The error_layout include sits directly in the root view (slot 0), and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"error_layout"}, new int[] {2}, new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is mapped as a plain View in slot 1, which the constructor wraps with
        // ProgressBarBinding.bind.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.screenTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    public ListScreenBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0 for the included error-layout binding observed in
        // onFieldChange. The wrapper for slot 1 is built only when that view exists; otherwise
        // null is passed.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[7]
                , (ItemHeaderBinding) bindings[2]
                , (bindings[1] != null) ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (AppBarLayout) bindings[3]
                , (Toolbar) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts, because it is executed from this class.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. The child is then invalidated too, so both rebind in
            // full.
            mDirtyFlags = 0x2L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which just keeps hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on the flags, so they are cleared without being read.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerSection);
    }
}
