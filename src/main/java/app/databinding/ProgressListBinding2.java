/*
 * Binds a list screen made of a toolbar with a heading, a progress bar, a RecyclerView and an
 * included error_layout, passing these views to RecyclerToolbarBinding. No variables are bound,
 * and the only observed field is the included ItemHeaderBinding. Each pass clears this binding's
 * flags and then runs headerLayout's pending bindings, so any visible update comes from the
 * included layout.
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

public class ProgressListBinding2 extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots. The error_layout include sits directly under the root, slot 0,
        // and its binding goes to slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ProgressListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The progress bar in slot 1 is wrapped with ProgressBarBinding.bind only when that view
        // was found. Otherwise null is passed, so the superclass field may be null.
        super(bindingComponent, view, 1
                , (ItemHeaderBinding) bindings[2]
                , (TextView) bindings[5]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[3]
                , (Toolbar) bindings[4]
        );
        this.dirtyFlags = -1;
        // Registers headerLayout as a child so its rebind requests go through this binding. This
        // happens before invalidateAll, which invalidates headerLayout as well.
        setContainedBinding(headerLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int localFieldId) {
        // Only mode 0 from onFieldChange counts as a change and sets bit 1. Any other value
        // returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, mode);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending when this binding's flags are non-zero or headerLayout still has pending
        // bindings of its own.
        return headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

}
