/*
 * Binds a screen containing an app bar, a heading, a dropdown inside a TextInputLayout, a button,
 * a RecyclerView and a progress bar, plus an included error_layout held as the ItemHeaderBinding
 * header. It writes no values of its own. Invalidation, pending checks and execution are passed on
 * to the header, and a whole-object change from the header sets dirty bit 1.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;

public class VillageSelectionBinding extends DropdownFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // error_layout goes into slot 2 of the root, and the table holds 10 slots to match
        // mapBindings.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // The progressBar in slot 1 is a plain view wrapped by ProgressBarBinding.bind in the
        // constructor, and null is passed when it is absent.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.gpInput, 6);
        sViewsWithIds.put(R.id.gpDDL, 7);
        sViewsWithIds.put(R.id.getVillage, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public VillageSelectionBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VillageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header comes first and the toolbar last, following the superclass parameters rather
        // than slot numbers; the 1 declares the single observed local field.
        super(bindingComponent, root, 1, (ItemHeaderBinding) bindings[2], (MaterialButton) bindings[8], (MaterialAutoCompleteTextView) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[5], bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[9], (AppBarLayout) bindings[3], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        // Makes the header a child of this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is reserved for header changes.
            this.mDirtyFlags = 2;
        }
        // The refresh is passed down so the included error layout is rebound as well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock: the screen counts as pending when the header has work,
        // even if this binding's own flags are clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onErrorLayoutChanged(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        // Only fieldId 0 dirties this binding; other ids return false with no flag set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header's pending bindings run once this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
