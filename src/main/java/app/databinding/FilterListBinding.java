/*
 * Connects an eight-slot list layout to AppBarFabListBinding and keeps an included error_layout as
 * the headerView binding. mapBindings fills the slots. The progress bar view, if one is found, is
 * wrapped through ProgressBarBinding.bind before it reaches the base constructor. No variables are
 * bound, so executeBindings clears the dirty bits and then runs headerView. invalidateAll,
 * hasPendingBindings and onFieldChange keep that nested binding in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class FilterListBinding extends AppBarFabListBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds the error_layout include, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,new String[] {"error_layout"}, new int[] {2}, new int[] {R.layout.error_layout} );
        // Maps view ids to slots 1 and 3 to 7. Slot 2 is left for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
    }

    public FilterListBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 8, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // When no view fills slot 1, the base class receives null for the progress bar binding
        // instead of a wrapped one.
        super(bindingComponent, root, 1 , (com.google.android.material.appbar.AppBarLayout) bindings[3], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7], (ItemHeaderBinding) bindings[2], bindings[1] != null ? ProgressBarBinding.bind((android.view.View) bindings[1]) : null, (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4]);
        // Registers this binding as the container of headerView so its rebinds run in this
        // binding's pass.
        this.setContainedBinding(this.headerView);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // Bit 0x2 marks a full invalidation, and onChangeErrorLayout sets bit 0x1. Any
                // non-zero value keeps a bind pending.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work when only headerView is dirty.
        if(headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Local field 0 is the included binding, and any other id returns false.
        switch(localFieldId){ 
            case 0 :
                return onChangeErrorLayout((ItemHeaderBinding) object, fieldId);
            default :
                 break;
        }
        return false;
    }

    private boolean onChangeErrorLayout(ItemHeaderBinding errorLayout, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true so a rebind is requested. Other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: 
                 break;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
        // headerView is run after the parent's flags are reset.
        executeBindingsOn(headerView);
    }
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
