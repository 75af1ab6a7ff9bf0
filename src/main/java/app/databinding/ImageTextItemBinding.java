/*
 * Binds a ScreenItem into a row made of a title, an icon and a subtitle. setItem, or setVariable
 * with id 6, stores the item in the inherited viewModel field, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings copies and clears the flags. On either bit it
 * copies the title and description into the two text views and passes the image value to
 * ScreenItem.loadImage for the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ScreenItem;

public class ImageTextItemBinding extends ViewModelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map is null because no views are id-mapped: all four slots, the root plus three, come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final TextView mTitleView;
    private final ImageView mIconView;
    private final TextView mSubtitleView;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so this class keeps every view reference in its own
        // final fields.
        super(bindingComponent, root, 0);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        mTitleView = (TextView) bindings[1];
        mTitleView.setTag(null);
        mIconView = (ImageView) bindings[2];
        mIconView.setTag(null);
        mSubtitleView = (TextView) bindings[3];
        mSubtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        // Only id 6 is accepted; any other id returns false.
        if (6 == id) {
            setItem((ScreenItem) object);
            return true;
        }
        return false;
    }

    public void setItem(ScreenItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String description = null;
        String title = null;
        int image = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an item set after this point
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScreenItem screenItem = this.viewModel;
        // Mask 3 covers a new item (1) and invalidateAll (2). With a null item the texts are set
        // to null and image 0 is handed to loadImage.
        if ((dirtyFlags & 3) != 0) {
            if (screenItem != null) {
                description = screenItem.getDescription();
                title = screenItem.getTitle();
                image = screenItem.getImage();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleView, title);
            ScreenItem.loadImage(mIconView, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mSubtitleView, description);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 so that the next pass rebinds all three views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
