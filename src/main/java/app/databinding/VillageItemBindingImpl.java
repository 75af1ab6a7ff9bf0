/*
 * Binds a Village to a card item. The constructor maps ten view slots, clears their tags and
 * requests a first pass. setVillage stores the model, sets bit 0x1 and requests another pass.
 * executeBindings reads the GP name, village name and lock status and writes them into three text
 * views. mDirtyFlags is shared under synchronized(this) between the setters, hasPendingBindings
 * and executeBindings. A null lock status is shown as empty text.
 */
package app.databinding;

import android.view.View;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public class VillageItemBindingImpl extends VillageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.village_CL, 4);
        sViewsWithIds.put(R.id.villageTitle, 5);
        sViewsWithIds.put(R.id.gpTitle, 6);
        sViewsWithIds.put(R.id.checkImage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.selectedOn, 9);
    }
    private final androidx.cardview.widget.CardView rootCard;

    public VillageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 10 slots. Slot 0 is the root card, slots 1 to 3 are tagged text
        // views, and slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VillageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the superclass parameter order; a wrong index
        // still compiles but puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.districtText.setTag(null);
        this.statusText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2 and schedules the first pass;
        // with no village set, that pass gives each text view a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, and any other id returns false. The cast is unchecked, so an
        // object of another type throws ClassCastException.
        if (6 == variableId) {
            setVillage((Village) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVillage(Village Village) {
        this.village = Village;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the Village object never trigger a rebind;
        // only setVillage or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setVillage call made during this pass set
            // a new bit, which leads to another pass.
            mDirtyFlags = 0;
        }
        Village village = this.village;
        java.lang.String villageGPName = null;
        java.lang.String villageVillageName = null;
        boolean villageLockStatusNull = false;
        String anyText = null;
        java.lang.String villageLockStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (village != null) {
                    // read Village.GPName
                    villageGPName = village.getGPName();
                    // read Village.villageName
                    villageVillageName = village.getVillageName();
                    // read Village.lockStatus
                    villageLockStatus = village.getLockStatus();
                }


                // read Village.lockStatus == null
                villageLockStatusNull = (villageLockStatus) == (null);
            // The branch bits 0x4 and 0x8 go only into the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(villageLockStatusNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null lock status becomes the empty string, while any non-null value, even an
                // empty one, is shown as it is.
                if(villageLockStatusNull) {
                    anyText =  "";
                }
                else {
                    anyText = villageLockStatus;
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                // districtText receives the GP name. When the village is null, the GP name and
                // village name stay null and those views are cleared.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, villageGPName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, anyText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, villageVillageName);
            }
    }
    // bit 0x1: village changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
