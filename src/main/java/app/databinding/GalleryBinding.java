/*
 * Holds the views of a gallery screen, located by mapBindings, and binds no data variables of its
 * own; its only dynamic part is an included header binding. invalidateAll and changes reported by
 * that header set dirty bits, and executeBindings clears them and runs the header's bindings. The
 * optional progress bar is bound only when its view exists in the inflated layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class GalleryBinding extends FabListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nine slots: the include declared on the root, slot 0, is bound as error_layout into slot
        // 2 and arrives as an ItemHeaderBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        viewIdMap = new SparseIntArray();
        // Views found by id take slot 1 and slots 3 to 8.
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.actionBar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.heading, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.applyFilter, 7);
        viewIdMap.put(R.id.shareImage, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    {
        dirtyFlags = -1L;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    public GalleryBinding(@Nullable final DataBindingComponent bindingComponent,
                          @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 9, includedLayouts, viewIdMap));
    }

    private GalleryBinding(final DataBindingComponent bindingComponent,
                           final View root,
                           final Object[] bindings) {
        // One observed local field, slot 0, is the header binding watched in onFieldChange.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[3],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7],
                (ItemHeaderBinding) bindings[2],
                (android.widget.TextView) bindings[5],
                bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null,
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.ImageView) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[4]);
        // Makes the header a contained binding of this one so it is rebound through
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 comes only from a header change.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated as well so a full refresh reaches it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the header count as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding ItemHeaderBinding,
                                        int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here depends on the flags, so they are just cleared and the header does the
            // view work.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
