/*
 * Connects a seven-slot list layout to TextListHeaderBinding and keeps an included error_layout as
 * the errorLayout binding. mapBindings fills the slots. Slot 0 is kept as the root
 * ConstraintLayout, and the heading, include, list, register view, app bar and toolbar go to the
 * base constructor. No variables are bound, so executeBindings clears the dirty bits and then runs
 * errorLayout. invalidateAll and hasPendingBindings also cover that nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class TmuBinding extends TextListHeaderBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds the error_layout include, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,new String[] {"error_layout"}, new int[] {1}, new int[] {R.layout.error_layout} );
        // Maps view ids to slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.registerTMU, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public TmuBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 7, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TmuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 reserves one observed local field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1 , (android.widget.TextView) bindings[4], (ItemHeaderBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5], (com.google.android.material.appbar.AppBarLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3]);
        // Registers this binding as the container of errorLayout so its rebinds run in this
        // binding's pass.
        this.setContainedBinding(this.errorLayout);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // Bit 0x2 marks a full invalidation, and bit 0x1 comes only from
                // onChangeErrorLayout.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding alone is enough to return true.
        if(errorLayout.hasPendingBindings()) {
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
            // Field 0 sets bit 0x1 and returns true, which requests a rebind. Other field ids
            // change nothing.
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
        
        // errorLayout is run after the parent's flags are reset.
        executeBindingsOn(errorLayout);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
