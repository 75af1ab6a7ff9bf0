/*
 * Binds a ConstraintLayout list screen with an app bar, toolbar, title, extended floating button,
 * RecyclerView, a progress bar and an included error_layout. Views reach the superclass through an
 * eight-slot array from mapBindings, and the included header is registered as a child binding.
 * invalidateAll sets 0x2 and a header change sets 0x1; executeBindings clears them and then runs
 * the header's own pending bindings, the only data work this layout does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class TrainingListBindingImpl2 extends ListScreenAltBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 covers slots 0 to 7; the error_layout include belongs to the root in slot 0 and
        // fills slot 2 with its binding.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {2}
            , new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads back with a matching cast, so an
        // index changed here must also change there.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TrainingListBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrainingListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the header, cast back in onFieldChange; the progress bar slot
        // is wrapped by ProgressBarBinding.bind only when mapBindings found a view, and is
        // otherwise null.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (ExtendedFloatingActionButton) bindings[6]
            , (ItemHeaderBinding) bindings[2]
            , bindings[1] != null ? ProgressBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
        );
        setContainedBinding(this.includeBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags from their all-ones start to the rebind-everything bit and
                // invalidates the header, so both bindings refresh on the next frame.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is checked in this binding first, then in the header, and either one makes
        // the whole screen pending.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A header change on field id 0 marks bit 0x1 and returns true so a rebind follows; other ids
     * return false.
     */
    private boolean onChangeItemHeader(ItemHeaderBinding ItemHeader, int fieldId) {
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
    protected void executeBindings() {
        // Clearing first means a change during the header's pass sets new bits rather than being
        // lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
