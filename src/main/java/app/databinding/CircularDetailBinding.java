/*
 * Connects a fifteen-slot form layout with no includes to CardInputFormBinding. mapBindings fills
 * the slots from the view ids in sViewsWithIds. Slot 0 is kept as the root ConstraintLayout, and
 * the other fourteen are cast and passed to the base constructor. No variables or fields are
 * observed, so a bind pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class CircularDetailBinding extends CardInputFormBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that this layout has no nested bindings.
        sIncludes = null;
        // Slots 1 to 14 are filled by view id, and slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.circularNumber, 4);
        sViewsWithIds.put(R.id.circularDate, 5);
        sViewsWithIds.put(R.id.descInEng, 6);
        sViewsWithIds.put(R.id.descInHi, 7);
        sViewsWithIds.put(R.id.category, 8);
        sViewsWithIds.put(R.id.issuedBy, 9);
        sViewsWithIds.put(R.id.addInspectionOrderLayout, 10);
        sViewsWithIds.put(R.id.docInPDFFormatMessage1, 11);
        sViewsWithIds.put(R.id.docInPDFFormatMessage2, 12);
        sViewsWithIds.put(R.id.btnSelectPDF, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }

    public CircularDetailBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 15, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CircularDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 0 means no local fields are observed, which is why onFieldChange handles no case.
        super(bindingComponent, root, 0 , (androidx.cardview.widget.CardView) bindings[10], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[13], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9], (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After construction the flags equal 0x1, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // 0x1 is the only bit this binding uses, and it means a full invalidation.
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
        // With no observed fields, every change id falls through and returns false, so no rebind
        // is requested.
        switch(localFieldId){ 
            default :
                 break;
        }
        return false;
    }


    @Override
    protected void executeBindings(){
        // There are no expressions to evaluate, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
