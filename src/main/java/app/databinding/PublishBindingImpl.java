/*
 * Connects the views of one screen to ThreeLayoutBinding. Five views found by id (the publish,
 * register and unPublish layouts, the app bar and the toolbar) are passed to the superclass in
 * slot order. The layout has no includes and no variables, so binding carries no data: the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_order_home (the class DataBinderMapperImpl creates for it): the views of ThreeLayoutBinding.
 */
public class PublishBindingImpl extends ThreeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other bound layouts; mapBindings then fills the six
        // slots from the root and the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish, 1);
        sViewsWithIds.put(R.id.register, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.unPublish, 5);
    }

    /**
     * Every bit is set at start, so hasPendingBindings reports true until the first
     * executeBindings clears the flag to 0.
     */
    private long mDirtyFlags = -1;

    public PublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
