/*
 * Binds a list screen that has a title, a list and an extended floating button, and keeps an
 * included error layout in step with it. Construction maps the view tree into an eight-slot array,
 * passes the typed views up to the superclass, adopts the included binding as a child and
 * schedules a first pass. After that, the error layout's change notices set a dirty bit here.
 * executeBindings clears the flags and then drives the included binding's pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

@SuppressWarnings("unchecked")
public class EntryListBinding4 extends ListScreenSecondBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The error_layout include lives under the view at slot 0 and occupies
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[] {"error_layout"}
                , new int[] {2}
                , new int[] {in.nic.bhopal.sbmodf.R.layout.error_layout});
        // Slot numbers for views found by id. The root (0) and the include (2) are resolved
        // separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EntryListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills an array of 8 entries, placed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EntryListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers field id 0, the included error binding. Slot 6 is cast
        // to the extended button type. A missing progress bar view in slot 1 yields a null binding
        // instead of a call to bind.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
                , (app.databinding.ItemHeaderBinding) bindings[2]
                , bindings[1] != null ? app.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Attaches the inherited includeBar as a contained binding so that its passes are tied to
        // this one.
        this.setContainedBinding(includeBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is set only for fieldId 0, and true is returned so that a rebind follows. Other
     * field ids leave the flags alone.
     */
    private boolean onChangeErrorLayout(app.databinding.ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((app.databinding.ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so that changes made while the included pass runs re-mark this
            // binding instead of being overwritten.
            mDirtyFlags = 0;
        }
        // Executes the included error layout's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending state also counts. Without this check, its changes could
        // be reported as already done.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x2, so hasPendingBindings reports true until
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Queues a binding pass instead of executing it immediately.
        requestRebind();
    }

}
