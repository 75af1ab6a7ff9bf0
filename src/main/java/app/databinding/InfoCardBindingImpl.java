/*
 * Concrete binding for an information card screen with a toolbar, a heading, title and description
 * label-value pairs, a banner image and a detail button. It has no included layouts, tracked
 * fields or variables. It maps ten views once in the constructor. After that it keeps a single
 * dirty bit, and its binding pass only clears that bit without writing to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class InfoCardBindingImpl extends CardActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings fills slots only from viewIdMap (1 to 9) plus the
        // root at slot 0.
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tb, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.heading, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.titleValue, 5);
        viewIdMap.put(R.id.desc, 6);
        viewIdMap.put(R.id.descValue, 7);
        viewIdMap.put(R.id.banner, 8);
        viewIdMap.put(R.id.viewDetail, 9);
    }

    public InfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // parameter order, so the banner at slot 8 comes first.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (AppBarLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[2], (MaterialButton) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once the view is captured.
        this.rootLayout.setTag((String) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every change notification is ignored and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // No child bindings exist, so the own flag is the only source of pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set, and hasPendingBindings stays true, until the
            // next executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
