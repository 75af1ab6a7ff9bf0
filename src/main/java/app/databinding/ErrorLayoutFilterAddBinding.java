/*
 * Binds a list screen made of an app bar, toolbar, title, extended add button, recycler view, a
 * progress bar view and an included error_layout. All of these reach the superclass from an
 * eight-slot array built by mapBindings. The only state is the dirtyFlags word under
 * synchronized(this): invalidateAll sets it to 2, onChangeErrorLayout ORs in 0x1, and
 * executeBindings resets it to 0 and then runs the header binding. hasPendingBindings is true
 * while this word is non-zero or the header still has work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;

public class ErrorLayoutFilterAddBinding extends ExtendedFabDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The error_layout include sits under the root in slot 0 and is stored in slot 2, which
        // the constructor casts to ItemHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"error_layout"}, new int[]{2}, new int[]{R.layout.error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.addNewEntry, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ErrorLayoutFilterAddBinding(DataBindingComponent lifecycleOwner, View root) {
	this(lifecycleOwner, root, mapBindings(lifecycleOwner, root, 8, sIncludes, sViewsWithIds));
    }

    private ErrorLayoutFilterAddBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // Slot 1 holds the progressBar view, wrapped with ProgressBarBinding.bind; null is passed
        // when the layout has no such view.
        super(lifecycleOwner, root, 1,
                (com.google.android.material.appbar.AppBarLayout) objects[3],
                (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) objects[6],
		(ItemHeaderBinding) objects[2],
		objects[1] != null ? ProgressBarBinding.bind((View) objects[1]) : null,
                (androidx.recyclerview.widget.RecyclerView) objects[7],
                (android.widget.TextView) objects[5],
                (androidx.appcompat.widget.Toolbar) objects[4]);
	// header is only assigned inside super, so this cannot move above it.
	setContainedBinding(header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings())
        {
            return true;
        }
        {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The header is invalidated too, so both levels rebind on the next pass.
        header.invalidateAll();
        requestRebind();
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
        // Only field id 0, the whole-object change, marks this binding dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
