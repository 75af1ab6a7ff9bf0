/*
 * Binds a village selection screen that embeds an included layout and a progress bar. The
 * constructor resolves ten views, wraps the included layout at slot 2 as a nested binding, and
 * registers it with setContainedBinding. This binding has no variables of its own; its dirty state
 * tracks only the included layout (0x1) and full invalidation (0x2). executeBindings just clears
 * that state and runs the nested binding's pending work.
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

public class VillageSelectionBinding2 extends DropdownFormBinding6 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Declares one include inside the root (index 0): the error_layout layout goes into slot 2
        // of the bindings array.
        INCLUDES.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {2}
            , new int[] {R.layout.error_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
        VIEWS_WITH_IDS.put(R.id.tb, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.heading, 5);
        VIEWS_WITH_IDS.put(R.id.gpInput, 6);
        VIEWS_WITH_IDS.put(R.id.gpDDL, 7);
        VIEWS_WITH_IDS.put(R.id.getVillage, 8);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 9);
    }

    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags = -1;

    public VillageSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private VillageSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is localFieldCount: one observed field, the included binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (ItemHeaderBinding) bindings[2]
            , (MaterialButton) bindings[8]
            , (MaterialAutoCompleteTextView) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[5]
            , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[9]
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[4]
        );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this one.
        setContainedBinding(item);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // runs it.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full refresh reach its views, not just
        // this binding's flags.
        item.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeErrorLayout(ItemHeaderBinding ErrorLayout, int fieldId) {
        // 0: all properties of the included layout changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here depends on them; the
            // only work is the included binding's.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(item);
    }
}
