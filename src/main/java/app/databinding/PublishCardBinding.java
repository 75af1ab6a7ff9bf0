/*
 * Binds a toolbar and three views found by the register, publish and unPublish ids; it has no
 * variables, no includes and no observed fields. A binding pass therefore does nothing beyond
 * clearing the dirty mask, and the views exist for other code to use. All views are found through
 * the id map, with the root in slot 0.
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

public class PublishCardBinding extends CardSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Null because the layout has no include tags.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tb, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.register, 3);
        VIEW_ID_MAP.put(R.id.publish, 4);
        VIEW_ID_MAP.put(R.id.unPublish, 5);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public PublishCardBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private PublishCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (LinearLayout) bindings[3]
                , (AppBarLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (CardView) bindings[5]

        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; no view depends on it.
            this.mDirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only between an invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id, returning true, but stores nothing.
        boolean variableSet = true;

        return variableSet;
    }
}
