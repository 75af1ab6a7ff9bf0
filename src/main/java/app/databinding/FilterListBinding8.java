/*
 * Binding for a list screen with an app bar, a heading, a RecyclerView, a filter button and an
 * included error_layout. The included layout's binding is passed to FabListBinding7 and registered
 * as a child, so this binding forwards invalidation, pending-binding checks and bind passes to the
 * superclass's content binding. One local field is tracked, and a change in it sets a dirty bit.
 * There are no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class FilterListBinding8 extends FabListBinding7 {

    /**
     * Seven slots are allocated. The include entry places error_layout in slot 1, under the root
     * in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(0
                , new String[] {"error_layout"}
                , new int[] { 1}
                , new int[] { in.nic.bhopal.sbmodf.R.layout.error_layout});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from ids. Together with the root and the include, the array has 7
        // slots.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.idFabFilter, 6);
    }

    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public FilterListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 local field makes field 0 observable, and onFieldChange dispatches on that id.
        // The included view in slot 1 arrives as a binding and is cast to ItemHeaderBinding.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (TextView) bindings[4]
                , (FloatingActionButton) bindings[6]
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[3]
                );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers content as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates content, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports true while content has work pending, not only while this binding's own mask is
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 goes to onChangeViewModel. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeViewModel((ItemHeaderBinding) object, fieldId);
        }
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change. Any other fieldId returns false and leaves
     * the mask as it is.
     */
    private boolean onChangeViewModel(ItemHeaderBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The mask is cleared first, then content's bindings are executed, so the child is updated
     * within this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(content);
    }
}
