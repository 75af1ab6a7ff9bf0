/*
 * Holds the views of a static layout with nothing to bind. The constructor maps the 10 views and
 * passes nine of them to ItemTextBinding, while the root layout is kept here. The remaining
 * methods only keep the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ListItemHeadingBinding extends ItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1–9 by view id. Slot 0 of the 10-slot array returned by mapBindings is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.t1, 3);
        sViewsWithIds.put(R.id.t2, 4);
        sViewsWithIds.put(R.id.t3, 5);
        sViewsWithIds.put(R.id.t4, 6);
        sViewsWithIds.put(R.id.t5, 7);
        sViewsWithIds.put(R.id.t6, 8);
        sViewsWithIds.put(R.id.t7, 9);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ListItemHeadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemHeadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts each slot to the type in the parent constructor's parameter order. A changed
        // layout that breaks this order throws ClassCastException during inflation.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
