/*
 * Connects a screen with an app bar, a toolbar and three option layouts for register, publish and
 * unpublish to base-class fields, with no variables or expressions. The dirty word only records a
 * requested refresh, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.R;

public class TrainingPublishBinding extends LayoutScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.register, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.unPublish, 5);
    }

    public TrainingPublishBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private TrainingPublishBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in the base constructor's order (publish 4, register 3, app bar 1,
        // toolbar 2, unpublish 5), not in slot order; the 0 means no observed fields.
        super(component, view, 0, (LinearLayout) objArr[4], (LinearLayout) objArr[3], (AppBarLayout) objArr[1], (Toolbar) objArr[2], (LinearLayout) objArr[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1 marks a pending refresh until executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
