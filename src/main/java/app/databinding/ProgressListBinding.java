/*
 * Binds a list screen with an app bar, title, RecyclerView and a progress bar. It also includes
 * error_layout, which becomes the ItemHeaderBinding headerView. The constructor maps 7 slots,
 * wraps the progress view in ProgressBarBinding, and passes everything to HeaderFooterListBinding.
 * This binding has no expressions of its own, so rebinding, pending checks and invalidation all
 * forward to headerView after handling the local flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class ProgressListBinding extends HeaderFooterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // error_layout is included under the root at slot 0, and its binding is stored at slot 2.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // progressBar takes slot 1 and the other ids take slots 3 to 6, matching the indexes cast
        // in the super call.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Non-zero means a rebind is due. A header change sets bit value 1 and invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    public ProgressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // If mapBindings finds no view with the progressBar id, slot 1 stays null and null is
        // passed instead of a ProgressBarBinding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (ItemHeaderBinding) bindings[2], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[6], (TextView) bindings[5], (Toolbar) bindings[4]);
        // Making headerView a child lets its property changes reach onFieldChange as local field
        // 0.
        this.setContainedBinding(this.headerView);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means any header property changed. It sets bit value 1 and returns true; other
     * ids return false.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset happens under the lock, and the header then rebinds outside it.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // When this binding is dirty the header is not consulted.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, invalidates headerView, and then schedules one rebind for both.
            this.mDirtyFlags = 2;
        }
        this.headerView.invalidateAll();
        this.requestRebind();
    }
}
