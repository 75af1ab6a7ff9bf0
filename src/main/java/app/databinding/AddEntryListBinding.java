/*
 * Ties an inflated layout to ButtonListBinding: the constructor collects views through
 * mapBindings, passes the button at slot 2 and the RecyclerView at slot 3 to the parent, and then
 * marks everything dirty. There are no variables and no observed fields, so each scheduled pass
 * only clears the dirty flags. Once the first pass after construction has run, hasPendingBindings
 * turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.nic.bhopal.sbmodf.R;

public class AddEntryListBinding extends ButtonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and the
        // size 4 passed below must exceed the highest slot, 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNewEntry, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludedLayoutBinding mIncludedLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AddEntryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddEntryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, because nothing in this layout is watched for
        // changes.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // A null at slot 1 leaves the included binding null instead of handing a missing view to
        // bind.
        this.mIncludedLayout = (bindings[1] != null) ? IncludedLayoutBinding.bind((View) bindings[1]) : null;;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, so the root is untagged before setRootTag
        // records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used here; it keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
