/*
 * Maps a notice list item, rooted in a LinearLayout, onto ImageCardBinding. The eleven views are
 * all found by ID: a card, four images (date, new, detail, delete), two line views and four text
 * views. No variables exist, so a bind pass only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class NoticeItemBinding extends ImageCardBinding {

    /**
     * Null means the item has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot; slot 0 is kept for the root, which becomes mRootLayout.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.imgDate, 2);
        sViewsWithIds.put(R.id.tvPublishDate, 3);
        sViewsWithIds.put(R.id.tvSequence, 4);
        sViewsWithIds.put(R.id.hLine, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.newImage, 9);
        sViewsWithIds.put(R.id.btnDetail, 10);
        sViewsWithIds.put(R.id.deleteImage, 11);
    }
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ID views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's constructor, not slot order. For example, btnDetail
        // from slot 10 is first and card_view from slot 1 is second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is accepted and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
