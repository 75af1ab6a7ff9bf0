/*
 * Binds a ConstraintLayout list screen made of an app bar, toolbar, title, floating add button,
 * RecyclerView, progress bar and an included error_layout. mapBindings fills an eight-slot array
 * from the root, and the private constructor casts those slots into the superclass fields.
 * mDirtyFlags drives rebinding: invalidateAll or a header change sets bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and runs the included binding's
 * pending work. No variables are bound by this layout itself.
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

public class EntryListBindingImpl2 extends ListScreenBinding11 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 is one past the highest slot, 7 for the RecyclerView; error_layout is included
        // inside slot 0, the root, and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {2}
            , new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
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

    public EntryListBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EntryListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the header, which onFieldChange handles as local field 0;
        // slot 1 is a plain view, so it is wrapped by ProgressBarBinding.bind, or left null when
        // mapBindings found nothing there.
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
                // 0x2 is the rebind-everything bit and replaces the all-ones start value; the
                // header is invalidated too, so both refresh on the next pass.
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
     * Only field id 0 sets bit 0x1 and reports a change; any other id returns false and leaves the
     * flags as they were.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // leaves bits set for the following pass.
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
