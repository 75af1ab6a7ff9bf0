/*
 * Concrete binding for a navigation message layout that has no binding expressions and no
 * variables. The constructor finds the views through mapBindings and hands four of them to the
 * superclass. executeBindings only clears the dirty flag, so a rebind changes nothing on screen
 * and only ends the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding implementation for {@link NavigationMessageBinding2}.
 */
public class NavigationMessageBinding extends NavigationMessageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final ConstraintLayout messageLayout;

    private long dirtyFlags;

    static {
        // The four ids map to slots 1 to 4; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.messageTitle, 1);
        sViewsWithIds.put(R.id.navigationCaption, 2);
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.messageDetail, 4);
    }

    public NavigationMessageBinding(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private NavigationMessageBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order (3, 4, 1, 2), not in slot
        // order, so the ImageView at slot 3 comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Narrowed to 0x1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.messageLayout = (ConstraintLayout) bindings[0];
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With nothing to bind, clearing the flag is all this pass does; the lock matters because
     * invalidateAll writes the same field under it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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

    /**
     * Sets the only bit this binding uses and schedules a pass that just clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
