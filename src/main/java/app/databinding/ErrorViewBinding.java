/*
 * Binds a fixed error layout made of a root container, an image and a text, with no data variables
 * and no observed fields. Its binding pass only clears the pending flag. Construction maps the
 * views, clears the root's tag, attaches the binding to the root view and schedules a first pass.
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

public class ErrorViewBinding extends ItemHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the text are found by view id and land in slots 1 and 2 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.errorImage, 1);
        sViewsWithIds.put(R.id.errorText, 2);
    }

    private long mDirtyFlags = -1L;
    public ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of three slots; slot 0 is the root
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorViewBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    protected void executeBindings() {
        // There are no expressions to bind, so a pass only marks the binding clean;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
