/*
 * Connects a six-slot layout with no includes to AppBarCardBinding, which receives two linear
 * layouts, the app bar, the toolbar and a card. Slot 0 is kept here as the root LinearLayout.
 * Nothing is observed, so a bind pass only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class PublishBinding extends AppBarCardBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.register, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.unPublish, 5);
    }

    public PublishBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 6, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 0 means no observed local fields. Arguments follow the base order, so the publish
        // view in slot 4 comes before the register view in slot 3.
        super(bindingComponent, root, 0 , (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.cardview.widget.CardView) bindings[5]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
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
        // Every change id returns false because nothing is observed.
        switch(localFieldId){ 
            default :
                 break;
        }
        return false;
    }


    @Override
    protected void executeBindings(){
        // There are no expressions, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
