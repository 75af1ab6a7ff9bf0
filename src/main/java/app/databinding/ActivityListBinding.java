/*
 * Binds a list screen with an app bar, title, RecyclerView, extended floating action button, an
 * optional progress bar and an included layout in slot 2. mapBindings fills eight slots and the
 * private constructor hands them to the parent. The included header binding is registered for
 * change callbacks and is driven in step with this one by executeBindings, invalidateAll and
 * hasPendingBindings.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ActivityListBinding extends ListWithFabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"error_layout"},
                new int[] {2},
                new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // The progress bar view goes to slot 1 and is wrapped in its own binding in the
        // constructor rather than passed as a raw view.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;
    public ActivityListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be null when no progressBar view was found; the ternary then passes null
        // instead of calling ProgressBarBinding.bind.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ExtendedFloatingActionButton) bindings[6]
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Makes the header a child binding so its field changes reach onFieldChange as local id 0.
        setContainedBinding(this.headerLayout);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Field id 0 on the header sets bit 0x1; other ids return false and leave the flags as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /*
     * Variable Setters
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears own flags before running the header's bindings, so a header change raised during
        // that run sets a fresh bit.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or failing that, if the header reports
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A fresh invalidation leaves exactly 0x2, then the header is invalidated too so both
            // are rebound on the scheduled pass.
            mDirtyFlags = 0x2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }
}
