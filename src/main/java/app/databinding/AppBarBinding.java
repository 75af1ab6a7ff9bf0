/*
 * Collects the views of an app bar layout into the superclass fields; the layout declares no
 * variables, so the binding only tracks a single dirty bit that invalidateAll raises and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AppBarBinding extends AppBarCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The five views listed here get slots 1 to 5 by id and the root takes slot 0, which is
        // why mapBindings is asked for 6 slots.
        viewIdMap.put(R.id.tb, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.register, 3);
        viewIdMap.put(R.id.publish, 4);
        viewIdMap.put(R.id.unPublish, 5);
    }

    private final LinearLayout rootLayout;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public AppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position in the superclass constructor's parameter order, so slot
        // indices and casts must change together.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
        );
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There is nothing to bind, so the pass only clears the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
