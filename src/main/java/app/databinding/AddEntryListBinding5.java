/*
 * Binds a list screen with an add button, a RecyclerView and an optional included layout, with no
 * model data to push into any view. The constructor resolves views into a four-slot array and
 * hands the button and list to the superclass. It leaves a single dirty bit set, so the first
 * executeBindings call only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding5 extends ActionListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the button and list IDs to slots 2 and 3 of the array returned by mapBindings; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // bindings
    @Nullable
    private final IncludedLayoutBinding includedBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public AddEntryListBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddEntryListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.mDirtyFlags = -1L;
        // Slot 1 has no ID entry above, so it is wrapped in IncludedLayoutBinding only when
        // mapBindings found a view for it; otherwise includedBinding stays null.
        this.includedBinding = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's all-ones value with one bit, so hasPendingBindings stays
            // true until the rebind requested next runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
