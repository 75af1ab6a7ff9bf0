/*
 * Binds an album-description form to its TextFormBinding2 base and pushes one String variable, the
 * title, into the view held as errorView. mapBindings fills a 9-slot array: slot 0 is the root,
 * slot 1 the tagged errorView, and slots 2 to 8 come from viewIdMap. setTitle stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock and writes the title when bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class AlbumDescBinding extends TextFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 8 are located by id; slot 1 is left for the tagged view this class writes to.
        viewIdMap.put(R.id.tb, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.titleInEng, 4);
        viewIdMap.put(R.id.titleInHi, 5);
        viewIdMap.put(R.id.albumDescInEng, 6);
        viewIdMap.put(R.id.albumDescInHi, 7);
        viewIdMap.put(R.id.btnSave, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces -1 with 2, so the first executeBindings writes the
     * title even if setTitle was never called, giving null text.
     */
    private long dirtyFlags = -1L; // Initialized to -1 for initial binding

    public AlbumDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private AlbumDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // errorView is the one view this binding writes to, so its binding tag is cleared here
        // like the root's.
        this.errorView.setTag(null);

        setRootTag(root);
        // Invalidate all ...
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 28 is the title; any other id is declined with false so a caller can tell
        // the variable does not belong to this layout.
        if (28 == variableId) {
             setTitle((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Announces property 28 to registered listeners before scheduling the rebind that applies
        // the text.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock lets a setTitle racing with this method set bit
            // 1 again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
                java.lang.String Title = null;
                Title = this.title;

        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll; when neither is set the
        // view keeps its current text.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, Title);
        }
    }

}
