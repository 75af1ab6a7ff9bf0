/*
 * Binds a player screen: a ConstraintLayout root in slot 0 and a YouTubePlayerView found by id in
 * slot 1 of a two-slot array, with the player passed to YouTubeBinding. There are no variables or
 * expressions. After construction the class only keeps one dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class VideoPlayerBinding extends YouTubeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The player takes slot 1 because slot 0 is the root; this is why mapBindings is given an
        // array size of 2.
        viewIds.put(R.id.player, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; the player view gets no values from
            // this binding.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
