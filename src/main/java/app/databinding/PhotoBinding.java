/*
 * Loads an image resource into a layout whose root is itself an ImageView. setItem or setVariable
 * with id 6 stores a ScreenBgItem and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings reads the item's image id and hands it to BindingUtils.loadImageFromResId.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import app.util.ScreenBgItem;

public class PhotoBinding extends EmptyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view needs lookup by id; the only view is the root, which mapBindings returns in slot 0
     * of a one-slot array.
     */
    private static final android.util.SparseIntArray viewIdMap = null;
    private final ImageView image;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no view references, so the ImageView is kept in this class's own
        // field.
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
     * Only id 6 is accepted; the object must be a ScreenBgItem or the cast throws.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ScreenBgItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item in the superclass field, raises bit 0x1 and schedules a rebind; the image
     * changes only when that pass runs.
     */
    public void setItem(ScreenBgItem item) {
        this.bindingState = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenBgItem item = this.bindingState;
        int itemImage = 0;

        // Runs when the item was set (0x1) or everything was invalidated (0x2), which the
        // constructor triggers once.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the resource id at 0, and 0 is what gets passed to
            // loadImageFromResId.
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.loadImageFromResId(this.image, itemImage);
        }
    }
}
