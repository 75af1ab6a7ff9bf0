/*
 * Connects a seven-slot layout with no includes to TripleCardBinding, which receives three cards,
 * the app bar, the title and the toolbar. Slot 0 is kept as the root ConstraintLayout. No fields
 * or variables are observed, so a bind pass only resets the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class FaqBinding extends TripleCardBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means this layout has no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.registerFaq, 4);
        sViewsWithIds.put(R.id.editFaq, 5);
        sViewsWithIds.put(R.id.publishedFaq, 6);
    }

    public FaqBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 7, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 0 means no local fields are observed. The cards are passed in the base order, slots
        // 5, 6 and 4, not in slot order.
        super(bindingComponent, root, 0 , (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[6], (androidx.cardview.widget.CardView) bindings[4], (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until the first executeBindings.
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
        // Every id falls through to false because nothing is observed.
        switch(localFieldId){ 
            default :
                 break;
        }
        return false;
    }


    @Override
    protected void executeBindings(){
        // There is nothing to evaluate, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
