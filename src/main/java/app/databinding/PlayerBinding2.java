/*
 * Wraps a layout that holds one ExoPlayer PlayerView inside a ConstraintLayout and passes that
 * view to the PlayerBinding parent. No data is bound, so the dirty flag only records whether the
 * first pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import in.nic.bhopal.sbmodf.R;

public class PlayerBinding2 extends PlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    ;
    /**
     * Only player_view is mapped, into slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_view, 1);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the player view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PlayerView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
