/*
 * Binds a form screen's layout to the typed view fields of FilterFormBinding6 and keeps one
 * included village layout, cast to SwachhagrahiVillageBinding2, in step with it. The constructor
 * resolves every view through mapBindings and passes the views to the base class. It then
 * registers the included binding as contained and schedules a first bind. In mDirtyFlags, bit 1
 * marks a change reported by the included binding and bit 2 marks a full invalidation.
 * hasPendingBindings, invalidateAll and executeBindings each also act on the included binding, so
 * the two are checked, invalidated and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import in.nic.bhopal.sbmodf.R;

public class AddActivityBinding extends FilterFormBinding6 {
    
    /**
     * Declares that view slot 1 (the activity container) includes village_layout, whose binding is
     * stored in slot 2 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 to 2 are not listed here because
     * they are found through the root, the layout tags and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout mRootLayout;
    private final LinearLayout mActivityContainer;
    private long mDirtyFlags;
    
    static {
        // 19 is the size of the bindings array: the root at slot 0 plus slots 1 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"village_layout"}, new int[]{2}, new int[]{R.layout.village_layout});
        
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
    
    public AddActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots declared
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    
    private AddActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes one observed local field, which onFieldChange handles as id 0 for the
        // included village binding.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[6]
                , (MaterialAutoCompleteTextView) bindings[7]
                , (CardView) bindings[16]
                , (TextView) bindings[18]
                , (ImageView) bindings[17]
                , (MaterialAutoCompleteTextView) bindings[11]
                , (MaterialAutoCompleteTextView) bindings[14]
                , (LinearLayout) bindings[12]
                , (MaterialAutoCompleteTextView) bindings[13]
                , (MaterialAutoCompleteTextView) bindings[10]
                , (LinearLayout) bindings[8]
                , (MaterialAutoCompleteTextView) bindings[9]
                , (RecyclerView) bindings[15]
                , (AppBarLayout) bindings[3]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
                , (SwachhagrahiVillageBinding2) bindings[2]
        );
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been resolved.
        this.mRootLayout.setTag(null);
        this.mActivityContainer = (LinearLayout) bindings[1];
        this.mActivityContainer.setTag(null);
        // Makes the included binding part of this one, so its pending work runs inside this
        // binding's executeBindings.
        setContainedBinding(this.villageBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the included binding is asked after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.villageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, since the full-invalidation bit
            // already covers the included-change bit.
            this.mDirtyFlags = 2L;
        }
        this.villageBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVillageLayout((SwachhagrahiVillageBinding2) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only field id 0 sets dirty bit 1 and reports the change as handled; any other id returns
     * false and no rebind follows.
     */
    private boolean onChangeVillageLayout(SwachhagrahiVillageBinding2 VillageLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during this pass sets
            // a bit again and is kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        // No variables are bound to this layout's own views; the pass only runs the included
        // binding's pending bindings.
        executeBindingsOn(this.villageBinding);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
