/*
 * Binds a list screen made of an app bar, toolbar, title, floating filter button, RecyclerView and
 * progress bar, plus an included error_layout held as the ItemHeaderBinding header. The header is
 * the one observed child. Invalidation, pending checks and binding execution are each passed on to
 * it, and a whole-object change it reports sets this binding's bit 1. This binding writes no
 * values of its own.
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

public class FilterListBinding3 extends AppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The include table covers all 8 slots; only the root, slot 0, contains an include,
        // error_layout, placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // The progressBar in slot 1 is a plain view that the constructor wraps with
        // ProgressBarBinding.bind, or leaves null when it is absent.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.applyFilter, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public FilterListBinding3(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the count of observed local fields; onFieldChange
        // handles id 0 as the header.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (FloatingActionButton) bindings[6], (ItemHeaderBinding) bindings[2], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[7], (TextView) bindings[5], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        // Makes the header a child of this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; bit 1 is kept for header changes.
            this.mDirtyFlags = 2;
        }
        // A full refresh must also reach the included layout, so the header is invalidated too.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the screen is pending if either this binding or its header has
        // work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onErrorLayoutChanged(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and sets no flag.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header's pending bindings run after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
