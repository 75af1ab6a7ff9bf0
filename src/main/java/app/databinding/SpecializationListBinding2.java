/*
 * Holds the views of a list screen with a heading, a recycler view, a bottom bar with an add
 * button and an included error_layout bound as an ItemHeaderBinding; there is no progress bar
 * view. With no variables of its own, each pass clears this binding's flags and runs
 * headerBinding. A header change in property 0 sets bit 0x1 and invalidateAll sets 0x2. Either bit
 * keeps hasPendingBindings true until the next pass.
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

public class SpecializationListBinding2 extends EmptyRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots are used: error_layout, hosted by the root at 0, is bound at index 1, and
        // id-only views take 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"error_layout"},
                new int[]{1},
                new int[]{R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.btnAddSpecialization, 7);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set so the binding is pending from creation, and the constructor's
     * invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public SpecializationListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SpecializationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observed slot handled by onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[6]
                , (MaterialButton) bindings[7]
                , (TextView) bindings[4]
                , (ItemHeaderBinding) bindings[1]
                , (RecyclerView) bindings[5]
                , (AppBarLayout) bindings[2]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // headerBinding was set by the super call, so it can be marked as contained by this
        // binding here.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the header, is observed, and other slots give false.
                return onChangeListModel((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListModel(ItemHeaderBinding ListModel, int fieldId) {
        switch (fieldId) {
            // Property 0 of the header raises bit 0x1 and reports that a rebind is needed; other
            // properties are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports success and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags carry no view work here, so the pass is to clear them and then forward to
            // headerBinding.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Header work left over keeps this binding pending even with its own flags at zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2 and invalidates the header, then schedules one
                // rebind for both.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

}
