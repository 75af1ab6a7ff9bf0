/*
 * Binds a LinearLayout screen holding a toolbar, a register row and two cards, passing each view
 * to the superclass and binding no data. mDirtyFlags uses a single bit that invalidateAll sets and
 * executeBindings clears. As a result, hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class PublishBinding3 extends CardPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags;

    static {
        // No includes, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 of the six-slot array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.register, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.unPublish, 5);
    }

    public PublishBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PublishBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no child change ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (LinearLayout) bindings[3]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (CardView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // The only flag bit. Assigning it marks a full rebind, which here has nothing to
            // rewrite.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because there are no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
