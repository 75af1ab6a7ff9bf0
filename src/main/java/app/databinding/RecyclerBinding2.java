/*
 * Binds a LinearLayout root holding a RecyclerView and a statically included layout. There are no
 * variables and no observed fields, so a binding pass has nothing to update beyond clearing its
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.sbmodf.R;

public class RecyclerBinding2 extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layout is registered as an include. The included view in slot 1 is instead bound
        // directly in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final IncludedLayoutBinding includedLayout;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange never reacts and always returns false.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1;
        // IncludedLayoutBinding.bind is called only when slot 1 holds a view. Otherwise the field
        // stays null, so code reading it must allow for null.
        this.includedLayout = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
