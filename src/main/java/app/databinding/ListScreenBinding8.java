/*
 * Binds a list screen with an app bar, toolbar, progress bar, recycler view, add button, an
 * included layout and an empty-state text view, of which only the empty text is driven by data,
 * through the title variable. setTitle sets bit 0x2 and requests a rebind. executeBindings copies
 * and clears the flags under the lock, writes the title to the empty text when bit 0x2 or 0x4 is
 * set, then runs the included binding's own pass. The included binding is tied in through
 * setContainedBinding and onFieldChange, and both hasPendingBindings and invalidateAll reach into
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.nic.bhopal.sbmodf.R;

public class ListScreenBinding8 extends AppBarRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Declares error_layout as an include inside the view at slot 0, the root, inflated from
        // R.layout.error_layout, so mapBindings puts its binding object at bindings[3].
        INCLUDES.setIncludes(0, new String[] {"error_layout"}
                , new int[] {3}
                , new int[] {R.layout.error_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 2);
        VIEWS_WITH_IDS.put(R.id.actionBar, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.addNewEntry, 6);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    // 0x1: error layout changed, 0x2: title changed, 0x4: full rebind requested
    private long dirtyFlags = -1L;

    public ListScreenBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListScreenBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding the index 0 that onFieldChange
        // checks. The progress bar view at slot 2 is wrapped with ProgressBarBinding.bind only
        // when the layout has it; otherwise null is passed.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[4]
                , (ExtendedFloatingActionButton) bindings[6]
                , (ItemHeaderBinding) bindings[3]
                , bindings[2] != null ? ProgressBarBinding.bind((View) bindings[2]) : null
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (Toolbar) bindings[5]
        );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(includeHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14, the title, is accepted. Any other id returns false, which tells the
        // caller the value was not used.
        if (14 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 14 before scheduling the rebind that copies the new title
        // into the empty text.
        notifyPropertyChanged(14);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0 :
                return onErrorLayoutChanged((ItemHeaderBinding) localFieldObject, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled. It sets bit 0x1 and returns true to ask for a rebind.
     */
    private boolean onErrorLayoutChanged(ItemHeaderBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueTitle = null;

        valueTitle = mTitle;

        // For example, after setTitle the flags are 0x2, 0x2 & 0x6 is nonzero, and the text is
        // set. After only an included-layout change the flags are 0x1, so the text is left as it
        // was and only executeBindingsOn runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, valueTitle);
        }
        executeBindingsOn(includeHeader);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled
        // screen waits for both bindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well keeps a full refresh from leaving its views
        // stale.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

}
