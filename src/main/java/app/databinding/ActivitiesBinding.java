/*
 * Connects a nine-slot layout to TripleCardEmptyBinding and keeps an included village layout as
 * the nested emptyView binding. mapBindings fills the slot array from the root view. The private
 * constructor passes the cards, app bar, title, toolbar and the included binding to the base
 * class. No variables are bound, so executeBindings only clears its own dirty bits and then runs
 * the nested binding. invalidateAll, hasPendingBindings and the change callback all forward to
 * that nested binding or listen on it, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActivitiesBinding extends TripleCardEmptyBinding{
    
    /**
     * The view in slot 1 holds a village_layout include, and its binding is put in slot 2 of the
     * nine-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 8, which mapBindings fills by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,new String[] {"village_layout"}, new int[] {2}, new int[] {R.layout.village_layout} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.individualLevelActivities, 6);
        sViewsWithIds.put(R.id.communityLevelActivities, 7);
        sViewsWithIds.put(R.id.institutionLevelActivities, 8);
    }

    public ActivitiesBinding(DataBindingComponent bindingComponent, View root){
        // The 9 must match the highest slot used, 8, plus one, or the casts below would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 reserves one observed local field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1 , (androidx.cardview.widget.CardView) bindings[7], (androidx.cardview.widget.CardView) bindings[6], (androidx.cardview.widget.CardView) bindings[8], (com.google.android.material.appbar.AppBarLayout) bindings[3], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[4], (SwachhagrahiVillageBinding2) bindings[2]);
        individualLayout = (android.widget.LinearLayout) bindings[0];
        this.individualLayout.setTag(null);
        communityLayout = (android.widget.LinearLayout) bindings[1];
        this.communityLayout.setTag(null);
        // Registers this binding as the container of the nested one, so the nested binding's
        // rebinds are driven from here.
        this.setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
                // Bit 0x2 marks a full invalidation, and onChangeVillageLayout sets only bit 0x1.
                // The flags stay non-zero, and hasPendingBindings stays true, until
                // executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work when only the nested village binding is
        // dirty.
        if(emptyView.hasPendingBindings()) {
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
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
            default :
                 break;
        }
        return false;
    }

    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 villageLayout, int fieldId) {
        switch (fieldId) {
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
        
        // Runs the nested binding's pending work in the same pass, after the parent's flags are
        // cleared.
        executeBindingsOn(emptyView);
    }
    private final android.widget.LinearLayout communityLayout;
    private final android.widget.LinearLayout individualLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
