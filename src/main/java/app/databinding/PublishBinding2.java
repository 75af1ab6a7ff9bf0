/*
 * Captures the toolbar and three linear-layout views of a publish screen through mapBindings and
 * binds no data to them. Dirty tracking exists only so hasPendingBindings reports a pass after
 * invalidateAll; executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class PublishBinding2 extends LinearToolbarBinding {
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 are found by these ids; with no include there are no
        // nested bindings.
        viewIdMap.put(R.id.tb, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.register, 3);
        viewIdMap.put(R.id.publish, 4);
        viewIdMap.put(R.id.unPublish, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1, the only
     * bit any method sets.
     */
    private long dirtyFlags = -1;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        return true;
    }

    public PublishBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private PublishBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit stays set until executeBindings runs, so hasPendingBindings reports true
                // in between.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags is the whole pass.
            dirtyFlags = 0;
        }
    }
}
