/*
 * Connects a nineteen-slot form layout to NameFormListBinding and keeps an included village layout
 * as the swachhagrahiVillage binding. mapBindings fills the slot array. Slot 0 and slot 1 are kept
 * here as layouts, and every other slot is cast and handed to the base constructor. No variables
 * are bound, so executeBindings only clears the dirty bits and runs the nested binding.
 * invalidateAll and hasPendingBindings also cover that nested binding, and onFieldChange marks
 * this binding dirty when it reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActivityDetailBinding2 extends NameFormListBinding{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the view at slot 1, and its binding fills slot 2 of the
        // nineteen-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,new String[] {"village_layout"}, new int[] {2}, new int[] {R.layout.village_layout} );
        // Maps view ids to slots 3 to 18. The view with id motivationLayout lands in slot 8, which
        // is not the slot-1 view stored in this class's own motivationLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.activityDate, 6);
        sViewsWithIds.put(R.id.activityType, 7);
        sViewsWithIds.put(R.id.motivationLayout, 8);
        sViewsWithIds.put(R.id.motivationSubject, 9);
        sViewsWithIds.put(R.id.motivationGivenTo, 10);
        sViewsWithIds.put(R.id.communicationMaterialUsed, 11);
        sViewsWithIds.put(R.id.demoLayout, 12);
        sViewsWithIds.put(R.id.demoSubject, 13);
        sViewsWithIds.put(R.id.demoGivenTo, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.addImageLayout, 16);
        sViewsWithIds.put(R.id.captureImage, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }

    public ActivityDetailBinding2(DataBindingComponent bindingComponent, View root){
        // The slot count is 19 because the highest slot used is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // argument is slot 6 (activityDate) and the last is the included binding in slot 2.
        super(bindingComponent, root, 1 , (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7], (androidx.cardview.widget.CardView) bindings[16], (android.widget.TextView) bindings[18], (android.widget.ImageView) bindings[17], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14], (android.widget.LinearLayout) bindings[12], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10], (android.widget.LinearLayout) bindings[8], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[15], (com.google.android.material.appbar.AppBarLayout) bindings[3], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the view that holds the village include, which the base class never receives.
        motivationLayout = (android.widget.LinearLayout) bindings[1];
        this.motivationLayout.setTag(null);
        // Registers this binding as the container of the nested one, so its rebinds go through
        // this binding's pass.
        this.setContainedBinding(this.swachhagrahiVillage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // Bit 0x2 is the full-invalidation mark, and bit 0x1 comes only from
                // onChangeVillageLayout. Any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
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
        // This binding still reports pending work when only the village binding is dirty.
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
        switch(localFieldId){ 
            case 0 :
                // Only local field 0, the village binding, is observed. Any other id returns false
                // and leaves the flags alone.
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
            default :
                 break;
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        switch (fieldId) {
            // Field 0 of the nested binding sets bit 0x1 and returns true so a rebind is
            // requested. Other field ids are ignored.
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
        
        // Clearing the flags first means a change that arrives during the nested pass sets fresh
        // bits and is not lost.
        executeBindingsOn(swachhagrahiVillage);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout motivationLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
