/*
 * Binds a card with an icon and a title and has no data variables. The constructor locates the
 * three views, passes them to CardRowBinding and schedules one pass, and executeBindings only
 * clears the dirty flag because nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class IconTitleCardBinding extends CardRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The icon and title are found by id into slots 1 and 2, and slot 0 is the root CardView,
        // so mapBindings is asked for 3 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.title, 2);
    }

    private long dirtyFlags = -1;

    public IconTitleCardBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, LAYOUT_INCLUDES, VIEW_IDS));
    }

    private IconTitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since this binding has no variable
        // to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
