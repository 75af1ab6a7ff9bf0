/*
 * Concrete binding that shows an ActivityMaster in a card. The constructor maps the inflated views
 * into an array, hands six of them to ActivityMasterBinding and schedules a first bind.
 * setActivityMaster stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings then reads and clears those bits under the object lock and copies
 * activityTypeHi, groupName and otherValue into tvName, tvStartDate and tvStatus. tvStatus is
 * hidden whenever otherValue is null.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ActivityMasterItemBinding extends ActivityMasterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to fixed slots 4, 5 and 6 of the bindings array; sIncludes is null
     * because no included layouts are mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.village_CL, 4);
        sViewsWithIds.put(R.id.groupTitle, 5);
        sViewsWithIds.put(R.id.activityTitle, 6);
    }
    private final androidx.cardview.widget.CardView mCardView;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidate; the initial -1L is
     * overwritten with 0x2L by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ActivityMasterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the CardView root, slots 4 to 6 come from sViewsWithIds, and
        // mapBindings fills the rest from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMasterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, and the indices are not ascending because each must match
        // the parent constructor's parameter position, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags are cleared on the bound views and the card root after lookup, before setRootTag
        // attaches this binding to the root.
        this.tvName.setTag(null);
        this.tvStartDate.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass sees every view assigned; until a model is set
        // it binds with a null activityMaster, passing null texts and hiding tvStatus.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so a pending 0x1 is replaced; 0x2 alone still passes the
            // 0x3 test in executeBindings, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong here.
        if (6 == variableId) {
            setActivityMaster((in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityMaster(in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster ActivityMaster) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model;
        // notifyPropertyChanged(6) then informs observers of this binding that variable 6 changed.
        this.activityMaster = ActivityMaster;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing observed, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call that arrives during binding sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activityMaster.otherValue == null
        boolean activityMasterOtherValueJavaLangObjectNull = false;
        // activityMaster
        in.nic.bhopal.sbmodf.activity.slwm.model.ActivityMaster activityMaster = this.activityMaster;
        // activityMaster.activityTypeHi
        java.lang.String activityMasterActivityTypeHi = null;
        // activityMaster.otherValue
        java.lang.String activityMasterOtherValue = null;
        // activityMaster.otherValue == null ? View.GONE : View.VISIBLE
        int activityMasterOtherValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // activityMaster.groupName
        java.lang.String activityMasterGroupName = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, which makes otherValue null and
                // so resolves tvStatus to GONE.
                if (activityMaster != null) {
                    // read activityMaster.groupName
                    activityMasterGroupName = activityMaster.getGroupName();
                    // read activityMaster.otherValue
                    activityMasterOtherValue = activityMaster.getOtherValue();
                    // read activityMaster.activityTypeHi
                    activityMasterActivityTypeHi = activityMaster.getActivityTypeHi();
                }


                // read activityMaster.otherValue == null
                activityMasterOtherValueJavaLangObjectNull = (activityMasterOtherValue) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(activityMasterOtherValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // read activityMaster.otherValue == null ? View.GONE : View.VISIBLE
                activityMasterOtherValueJavaLangObjectNullViewGONEViewVISIBLE = ((activityMasterOtherValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: otherValue "Yes" gives tvStatus the text "Yes" and VISIBLE, while a null
        // otherValue gives GONE; tvName and tvStartDate are set the same way in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, activityMasterActivityTypeHi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, activityMasterGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, activityMasterOtherValue);
            // Text and visibility both come from the single otherValue read above, so they always
            // agree within one pass.
            this.tvStatus.setVisibility(activityMasterOtherValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
