/*
 * Binds a ConstraintLayout screen with an app bar, toolbar, heading, an add TextView, a
 * RecyclerView and an included error_layout. mapBindings fills seven slots and builds the included
 * binding in slot 1, which is registered as a child so that it rebinds with this one. Bit 0x2
 * means rebind everything and bit 0x1 is set when the header reports field 0; executeBindings
 * clears both and runs the header's pending bindings.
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

import in.nic.bhopal.sbmodf.R;

public class TrainingBindingImpl extends TextRecyclerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 is one past slot 6, the RecyclerView; error_layout sits inside the root, slot 0,
        // and its binding goes to slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"error_layout"}
            , new int[] {1}
            , new int[] {R.layout.error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.addMember, 5);
        sViewsWithIds.put(R.id.rvTraining, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TrainingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the header, which onFieldChange treats as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the header as well means a full refresh also covers the included
                // layout, not only this binding's flags.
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
        // Pending work in the header keeps this binding pending too.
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
     * Field id 0 sets 0x1 and returns true; any other id leaves the flags unchanged and returns
     * false.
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
            // Nothing in this layout reads a variable, so after the flags are cleared only the
            // header's bindings run.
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
