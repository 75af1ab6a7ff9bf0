/*
 * Binds a screen of a toolbar, a crop button, three image views and a counter text under a
 * CoordinatorLayout root, with no bound expressions. mapBindings fills seven slots, and the
 * constructor passes slots 1 to 6 to the superclass in the order its parameters expect. The dirty
 * flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ImageCropBinding extends ImageCropBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cropButton, 2);
        sViewsWithIds.put(R.id.rotateButton, 3);
        sViewsWithIds.put(R.id.previousImageButton, 4);
        sViewsWithIds.put(R.id.imagecount, 5);
        sViewsWithIds.put(R.id.nextimageButton, 6);

    }

    // views

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImageCropBinding(DataBindingComponent bindingComponent, View root) {

        // Seven slots: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the superclass parameter order, not slot order: slots 2, 5, 6, 4, 3,
        // then 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {

        // No variables exist, so true is returned for any variableId.
        boolean variableSet = true;

        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        // Takes and resets the flags under the lock; no view receives a value afterwards.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

    }

}
