/*
 * Binds a layout whose one ID-mapped view, the date text view, is passed to the superclass, and
 * declares no variables, so the binding only tracks whether a pass is due. invalidateAll sets the
 * flag and asks for a rebind, and executeBindings then just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class DateHeaderBinding extends SingleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the date view's ID to slot 1 of the array that mapBindings returns; slot 0 holds the
     * root layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.date, 1);
    }
    // views
    private final ConstraintLayout rootLayout;
    // nonzero while a rebind is pending
    private long dirtyFlags = -1L;

    public DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view with 2 slots and fills them from VIEWS_WITH_IDS before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private DateHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The constructor ends by scheduling a first pass, so hasPendingBindings returns true
        // until that pass runs.
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
