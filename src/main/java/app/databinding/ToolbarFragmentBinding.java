/*
 * Binds a toolbar screen that has no variables: a LinearLayout root holding an app bar, a toolbar
 * and three LinearLayouts named register, publish and unPublish. The public constructor collects
 * six views by id and tag. The private constructor passes five of them to the superclass, keeps
 * the root, and tags the root with this binding. Binding work reduces to one flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ToolbarFragmentBinding extends AppBarToolbarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.register, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.unPublish, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set at creation, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public ToolbarFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three LinearLayouts go up in publish, register, unPublish order, matching the
        // superclass parameters rather than the slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (LinearLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change reports never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no data-driven views, a pass only resets the flag that hasPendingBindings
            // reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
