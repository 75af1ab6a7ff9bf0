/*
 * Binds a layout with a root LinearLayout and two RowCardItem views found by id, and puts no data
 * into them. The public constructor maps the view tree into a three-slot array, and the private
 * one casts the slots into the parent's fields. executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class CameraBrowseBinding extends CaptureImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.openCamera, 1);
        viewsWithIds.put(R.id.browse, 2);
    }

    private long dirtyFlags = -1L;

    public CameraBrowseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CameraBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (browse) comes before slot 1 (openCamera) in the arguments. The argument order,
        // not the slot order, decides which parent field gets which view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (in.nic.bhopal.sbmodf.customview.RowCardItem) bindings[2]
                , (in.nic.bhopal.sbmodf.customview.RowCardItem) bindings[1]
        );
        // Clearing the tag drops the marker that mapBindings used to find the root layout.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
