/*
 * Binds a list screen made of an app bar, a toolbar with a title, a progress bar, an extended
 * floating action button, a RecyclerView and an included error layout held as an
 * ItemHeaderBinding. The screen has no variables, so executeBindings only clears its flags and
 * runs the included binding's pending work. invalidateAll and hasPendingBindings both reach into
 * that included binding. A change reported by the included binding sets flag 0x1 through
 * onFieldChange.
 */
package app.databinding;

import android.annotation.SuppressLint;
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding extends ExtendedFabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table covers all 8 binding slots. Only slot 0, the root, contains an include: the
        // layout tagged error_layout, which is stored in slot 2.
        @SuppressLint("RestrictedApi")
        final ViewDataBinding.IncludedLayouts includes
                = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0,
                new String[]{"error_layout"},
                new int[]{2},
                new int[]{R.layout.error_layout});
        sIncludes = includes;
        @SuppressLint("RestrictedApi")
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 1 holds the raw progress bar view, which the constructor wraps with
        // ProgressBarBinding.bind.
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.actionBar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.addNewEntry, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds = viewsWithIds;
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mRootView;

    public ListScreenBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 8 slots: the root, the progress bar, the include, and five id-only views in slots 3 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ListScreenBinding.sIncludes, ListScreenBinding.sViewsWithIds));
    }

    private ListScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 local field matches the single case in onFieldChange. When slot 1 is empty, null
        // is passed instead of a ProgressBarBinding.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ExtendedFloatingActionButton) bindings[6]
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Registers the included binding as a child of this one; executeBindingsOn relies on that
        // link.
        this.setContainedBinding(this.header);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included binding; any other id reports no change.
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates as part of this pass, so both update
        // together.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated first, so the single scheduled pass refreshes it
        // too.
        header.invalidateAll();
        requestRebind();
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on. The 0x1 flag it sets keeps
        // hasPendingBindings true until the next pass, and returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
