/*
 * Connects a fourteen-slot layout to CardFormListBinding and keeps an included village layout as
 * the swachhagrahiVillage binding. mapBindings fills the slot array. Slots 0 and 1 stay here as
 * the root and content layouts, and the rest go to the base constructor. No variables are bound,
 * so executeBindings clears the dirty bits and then runs the nested binding. invalidateAll,
 * hasPendingBindings and onFieldChange tie that nested binding's state to this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ConstructionCompletionBinding extends CardFormListBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds the village_layout include, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,new String[] {"village_layout"}, new int[] {2}, new int[] {R.layout.village_layout} );
        // Maps view ids to slots 3 to 13, which mapBindings fills by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cscPhysicalStatus, 6);
        sViewsWithIds.put(R.id.constructionCompleteLayout, 7);
        sViewsWithIds.put(R.id.completionMonth, 8);
        sViewsWithIds.put(R.id.completionYear, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.addImageLayout, 11);
        sViewsWithIds.put(R.id.captureImage, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }

    public ConstructionCompletionBinding(DataBindingComponent bindingComponent, View root){
        // The slot count is 14, one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ConstructionCompletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 reserves one observed local field, matching case 0 in onFieldChange. Arguments
        // follow the base order: for example, slot 11 (addImageLayout) comes first and slot 2
        // comes last.
        super(bindingComponent, root, 1 , (androidx.cardview.widget.CardView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[12], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9], (android.widget.LinearLayout) bindings[7], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.google.android.material.appbar.AppBarLayout) bindings[3], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the container of the village include, which the base class does not receive.
        contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers this binding as the container of the nested one so its rebinds run inside this
        // binding's pass.
        this.setContainedBinding(this.swachhagrahiVillage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // Bit 0x2 marks a full invalidation, and onChangeVillageLayout sets bit 0x1. After
                // construction the value is 0x2, so a bind is pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means a full refresh reaches the included views.
        swachhagrahiVillage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work when only the nested binding is dirty.
        if(swachhagrahiVillage.hasPendingBindings()) {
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
        // Only local field 0, the village binding, is handled. Other ids return false.
        switch(localFieldId){ 
            case 0 :
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
            default :
                 break;
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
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
        
        // The nested binding is run after the parent's flags are reset.
        executeBindingsOn(swachhagrahiVillage);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
