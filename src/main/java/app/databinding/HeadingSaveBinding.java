/*
 * Binds a list screen with a heading, recycler view, save button and toolbar, and holds no data
 * variables of its own. The constructor maps 8 view slots, wraps the progress bar view in its own
 * binding and registers the included error layout as includeHeader. After that, executeBindings
 * only clears the mask and rebinds that include. In mDirtyFlags, 0x1 is a change reported by the
 * include and 0x2 is a full invalidation.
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

import in.nic.bhopal.sbmodf.R;

public class HeadingSaveBinding extends ParticipantListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final ConstraintLayout rootLayout;
    // given depends: error_layout
    private long mDirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The error layout is included in the root (slot 0) and its binding is stored in slot 2;
        // slots 1 and 3 to 7 come from the id map.
        INCLUDES.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.progressBar, 1);
        VIEW_ID_MAP.put(R.id.tb, 3);
        VIEW_ID_MAP.put(R.id.toolbar, 4);
        VIEW_ID_MAP.put(R.id.heading, 5);
        VIEW_ID_MAP.put(R.id.recyclerView, 6);
        VIEW_ID_MAP.put(R.id.save, 7);
    }

    public HeadingSaveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private HeadingSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemHeaderBinding) bindings[2]
                , (TextView) bindings[5]
                , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[6]
                , (MaterialButton) bindings[7]
                , (AppBarLayout) bindings[3]
                , (Toolbar) bindings[4]
        );
        // Registers the include as a child binding, so it is tied to this binding's lifecycle.
        this.setContainedBinding(this.includeHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the invalidation bit and schedules the first pass, which binds the include.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // fieldId 0 from the include sets 0x1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read because no view of this layout depends on its
            // bits.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeHeader);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; any earlier bits are dropped since the whole binding is redone.
            mDirtyFlags = 0x2L;
        }
        this.includeHeader.invalidateAll();
        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is stored: the method returns true for every id and ignores the value.
        boolean variableSet = true;

        return variableSet;
    }
}
