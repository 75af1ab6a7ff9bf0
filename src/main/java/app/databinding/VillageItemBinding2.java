/*
 * Binds a Village to a card row. setVillage stores the object, marks it dirty and requests a
 * rebind, and executeBindings later copies the village name and the GP name into two text views. A
 * long of dirty bits, guarded by synchronizing on the binding, records what changed: 0x1 means a
 * new village and 0x2 means invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public class VillageItemBinding2 extends VillageItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; executeBindings never writes the views in
     * slots 3 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.village_CL, 3);
        sViewsWithIds.put(R.id.villageTitle, 4);
        sViewsWithIds.put(R.id.gpTitle, 5);
        sViewsWithIds.put(R.id.checkImage, 6);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces the value with 0x2, so
     * the first executeBindings recomputes everything.
     */
    private long mDirtyFlags = -1;

    public VillageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 7 slots, then the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VillageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Slots 0 to 2 are not in the id map; their tags are cleared once they have been mapped.
        this.name.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.label1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags rather than ORing into them. Dropping a pending 0x1 bit is
        // harmless, because 0x2 triggers the same full recompute.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false, so the caller knows the
        // variable was not handled.
        if (6 == variableId) {
            setVillage((Village) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVillage(@Nullable Village Village) {
        this.village = Village;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so there are no observed fields and every
        // change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String villageGetVillageName = null;
        String villagegetGPName64 = null;

        Village village = this.village;
        // Mask 3 covers both the village bit and the invalidate bit, so either one recomputes the
        // texts; a null village leaves both strings null.
        if ((dirtyFlags & 3L) != 0) {
            if (village != null) {
                villageGetVillageName = village.getVillageName();
                villagegetGPName64 = village.getGPName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The name view receives the GP name and label1 receives the village name; with a null
            // village, both are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, villagegetGPName64);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, villageGetVillageName);
        }
    }
}
