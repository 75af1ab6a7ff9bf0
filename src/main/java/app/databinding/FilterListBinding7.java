/*
 * Binds a toolbar list screen with a progress bar, a title, a RecyclerView, a floating apply
 * button and an included error layout. The nested binding is the single observed field (local
 * field count 1). Its changes arrive in onFieldChange as local id 0 and set bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings clears both bits, then runs the nested binding's
 * pending work, and hasPendingBindings is true while either this binding or the nested one has
 * work.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class FilterListBinding7 extends ToolbarListBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The root (slot 0) includes error_layout into slot 2, which is why
        // errorLayout arrives already typed as ItemHeaderBinding.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FilterListBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are 0 for the root, 1 for the progress bar view, 2 for the included
        // layout's binding, and 3 to 7 for the views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar slot holds a plain view, so it is wrapped with ProgressBarBinding.bind
        // here and passed as null when absent; the included layout in slot 2 already arrives as a
        // binding.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (FloatingActionButton) bindings[7]
                , (ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
                );
        this.mDirtyFlags = -1L;
        // Makes this binding the container of contentSection, so rebinds requested by the nested
        // binding are routed through this one.
        this.setContainedBinding(this.contentSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorChanged((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onErrorChanged(ItemHeaderBinding errorLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property of the nested binding changed; only then is bit 0x1
            // set and the change reported as handled, and any other id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings in the same pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(contentSection);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the nested binding's own state decides the result
        // when this one has nothing pending.
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both are fully rebound on the next pass.
        this.contentSection.invalidateAll();
        this.requestRebind();
    }
}
