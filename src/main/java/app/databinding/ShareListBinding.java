/*
 * Holds the views of a list screen with an app bar, a heading, a recycler view, a filter button, a
 * share image, an optional progress bar and an included error_layout bound as an
 * ItemHeaderBinding. It declares no variables, and each pass clears its own flags and then runs
 * headerBinding's pending bindings. The header's property-0 change sets bit 0x1 and invalidateAll
 * sets bit 0x2. hasPendingBindings stays true while either bit is set or the header has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ShareListBinding extends FabAppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used: the root at 0 hosts error_layout, whose binding is stored at index
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"error_layout"},
                new int[]{2},
                new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
        sViewsWithIds.put(R.id.shareImage, 8);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set so the screen counts as pending until the first pass, and the
     * constructor's invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ShareListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShareListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed slot that onFieldChange maps to the header. The progress bar
        // view at index 1 is wrapped by ProgressBarBinding.bind only when mapBindings found it,
        // otherwise null is passed.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (FloatingActionButton) bindings[7]
                , (ItemHeaderBinding) bindings[2]
                , (TextView) bindings[5]
                , (bindings[1] != null) ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[8]
                , (Toolbar) bindings[4]
        );
        // Placed after super so headerBinding already holds the included binding, which is then
        // marked as contained by this one.
        setContainedBinding(headerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is cast to ItemHeaderBinding, and any other slot returns false.
                return onChangeListModel((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListModel(ItemHeaderBinding ListModel, int fieldId) {
        switch (fieldId) {
            // Only property 0 raises bit 0x1. The bit causes a pass, but that pass writes no view
            // of this class.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here, so the pass is just clearing flags and running the
        // header.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending for this screen too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2 rather than ORing, then cascades the invalidation
                // into the header.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

}
