/*
 * Looks up three theme buttons, a chip group and its three chips inside a LinearLayout, and hands
 * them to the superclass. Nothing is observed. invalidateAll sets flag 0x1 and schedules a pass,
 * executeBindings clears the flag, and hasPendingBindings reports whether that pass is still
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binds no variables. The views are only looked up by id, and executeBindings() sets no view content.
 */
public class ThemeChooserBinding extends FilterChipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    private final LinearLayout mRootView;

    static {
        // All seven views are id-only and sit in slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBlue, 1);
        sViewsWithIds.put(R.id.btnOrange, 2);
        sViewsWithIds.put(R.id.btnGreen, 3);
        sViewsWithIds.put(R.id.themeGroup, 4);
        sViewsWithIds.put(R.id.option_blue, 5);
        sViewsWithIds.put(R.id.option_orange, 6);
        sViewsWithIds.put(R.id.option_green, 7);
    }

    public ThemeChooserBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ThemeChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. First come the buttons blue,
        // green and orange (slots 1, 3 and 2), then the chips blue, green and orange (slots 5, 7
        // and 6), then the group in slot 4.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (com.google.android.material.chip.Chip) bindings[7]
                , (com.google.android.material.chip.Chip) bindings[6]
                , (com.google.android.material.chip.ChipGroup) bindings[4]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Puts the binding into a pending state before its first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
