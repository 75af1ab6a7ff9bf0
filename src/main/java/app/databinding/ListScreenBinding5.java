/*
 * Wraps a list screen layout that includes error_layout, bound as the ItemHeaderBinding kept in
 * headerSection, and a progress bar view wrapped with ProgressBarBinding. Apart from that include
 * it has no expressions. Its executeBindings only clears mDirtyFlags and then runs the header's
 * bindings, while invalidateAll, hasPendingBindings and onFieldChange forward to or listen on the
 * header so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding5 extends FabListBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    private long mDirtyFlags;

    static {
        // 8 slots in total; the include entry puts error_layout at slot 2 inside the root at slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "error_layout" }, new int[] { 2 }, new int[] { R.layout.error_layout });
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the progress bar's root view, which the constructor wraps with
        // ProgressBarBinding.bind.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    public ListScreenBinding5(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private ListScreenBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // If the slot 1 view is missing, the progress bar binding is left null and bind is not
        // called; the 1 is the observed-field count, covering the header include.
        super(bindingComponent, root, 1, (AppBarLayout) array[3], (FloatingActionButton) array[7], (ItemHeaderBinding) array[2],
                (TextView) array[5], array[1] != null ? ProgressBarBinding.bind((View) array[1]) : null, (RecyclerView) array[6], (Toolbar) array[4]);
        this.mDirtyFlags = -1L;
        // Makes the included header a child binding of this one, so it is tracked alongside it.
        this.setContainedBinding(this.headerSection);
        this.root = (ConstraintLayout) array[0];
        this.root.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true to ask for a rebind; every other header property id
     * is ignored and returns false.
     */
    private boolean onChangeHeaderSection(final ItemHeaderBinding errorLayoutBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHeaderSection((ItemHeaderBinding)object, fieldId);
            }
        }
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header's pending bindings run after this binding's flags are cleared, so a header
        // change recorded as bit 0x1 is flushed here.
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from either this binding's own bits or the header.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh request, and the header is invalidated in the same
            // call.
            this.mDirtyFlags = 2L;
        }
        this.headerSection.invalidateAll();
        this.requestRebind();
    }
}
