/*
 * Binds a TMUModel to a detail card. The constructor maps the layout's views, hands them to the
 * superclass and requests a first binding pass. setTmuModel stores the model, marks it dirty and
 * requests another pass. executeBindings then reads the model, builds the id text and the row and
 * lock visibilities, and writes them to the views. mDirtyFlags is shared under synchronized(this):
 * setters and invalidateAll set bits, hasPendingBindings reads them, and executeBindings takes and
 * clears them. Rows whose id is 0 are hidden.
 */
package app.databinding;

import android.view.View;

import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

public class TmuDetailBindingImpl extends TmuModelBinding{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots 13 through 18 of the bindings array;
     * mapBindings fills the lower slots from the views' tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnLock, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.edit, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowTmuCode, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnManageMembers, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TmuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 19 entries, indexes 0 to 18. The
        // private constructor reads the entries back by these indexes, so the count must cover the
        // highest index that is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TmuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are positional and must follow the superclass parameter order. For
        // example, bindings[15] is passed first and bindings[1] is the twelfth view, so changing
        // an index silently moves a view into another field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        this.thumbnailImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the superclass takes no parameter
        // for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowCluster.setTag(null);
        this.rowOffice.setTag(null);
        this.rowDistrict.setTag(null);
        this.rowTotalMembers.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so the views get default values even if setTmuModel is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with 0x2. That
                // value still falls inside the 0x3 mask, so the next pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false, so the caller can tell that
        // this layout lacks that variable. The value is cast without a check, so an object of
        // another type throws ClassCastException.
        if (6 == variableId) {
            setTmuModel((TMUModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmuModel(TMUModel TmuModel) {
        // The model is stored before its dirty bit is set, so the pass that requestRebind
        // schedules always sees the new reference. notifyPropertyChanged reports property id 6 to
        // listeners.
        this.tmuModel = TmuModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes a local field count of
        // 0, so changes inside the model never trigger a rebind; only setTmuModel or invalidateAll
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setTmuModel call that arrives
            // during the pass then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TMUModel tmuModel = this.tmuModel;
        // These defaults apply when the model is null. The ids of 0 hide the cluster, office,
        // district and total rows, an unlocked state hides the lock icon, and the id text becomes
        // "[0]". String.valueOf turns the null district and office into the text "null", while the
        // total becomes "0".
        int tmuModelOfficeId = 0;
        int tmuModelDistrictId = 0;
        java.lang.String tmuModelDistrict = null;
        int tmuModelTotalMembers = 0;
        int tmuModelClusterId = 0;
        java.lang.String tmuModelOffice = null;
        java.lang.String tmuModelTmuType = null;
        java.lang.String tmuModelTmuCode = null;
        boolean tmuModelIsLocked = false;
        int tmuModelTmuId = 0;
        java.lang.String tmuModelClusterName = null;
        boolean tmuModelOfficeIdInt0 = false;
        boolean tmuModelDistrictIdInt0 = false;
        boolean tmuModelClusterIdInt0 = false;
        java.lang.String tmuModelDistrictText = null;
        java.lang.String tmuModelTotalMembersText = null;
        java.lang.String tmuModelOfficeText = null;
        java.lang.String tmuIdPrefix = null;
        java.lang.String tmuIdText = null;
        int lockVisibility = 0;
        int clusterVisibility = 0;
        int officeVisibility = 0;
        int districtVisibility = 0;
        // Mask 0x3 covers both the model-changed bit and the full-rebind bit; when neither is set,
        // nothing is computed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tmuModel != null) {
                    // read TmuModel.officeId
                    tmuModelOfficeId = tmuModel.getOfficeId();
                    // read TmuModel.districtId
                    tmuModelDistrictId = tmuModel.getDistrictId();
                    // read TmuModel.district
                    tmuModelDistrict = tmuModel.getDistrict();
                    // read TmuModel.totalMembers
                    tmuModelTotalMembers = tmuModel.getTotalMembers();
                    // read TmuModel.clusterId
                    tmuModelClusterId = tmuModel.getClusterId();
                    // read TmuModel.office
                    tmuModelOffice = tmuModel.getOffice();
                    // read TmuModel.tmuType
                    tmuModelTmuType = tmuModel.getTmuType();
                    // read TmuModel.tmuCode
                    tmuModelTmuCode = tmuModel.getTmuCode();
                    // read TmuModel.isLocked()
                    tmuModelIsLocked = tmuModel.isLocked();
                    // read TmuModel.tmuId
                    tmuModelTmuId = tmuModel.getTmuId();
                    // read TmuModel.clusterName
                    tmuModelClusterName = tmuModel.getClusterName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tmuModelIsLocked) {
                        // Bits 0x4 through 0x200 record which branch each condition took. They go
                        // only into the local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TmuModel.officeId == 0
                tmuModelOfficeIdInt0 = (tmuModelOfficeId) == (0);
                // read TmuModel.districtId == 0
                tmuModelDistrictIdInt0 = (tmuModelDistrictId) == (0);
                // read String.valueOf(TmuModel.district)
                tmuModelDistrictText = java.lang.String.valueOf(tmuModelDistrict);
                // read String.valueOf(TmuModel.totalMembers)
                tmuModelTotalMembersText = java.lang.String.valueOf(tmuModelTotalMembers);
                // read TmuModel.clusterId == 0
                tmuModelClusterIdInt0 = (tmuModelClusterId) == (0);
                // read String.valueOf(TmuModel.office)
                tmuModelOfficeText = java.lang.String.valueOf(tmuModelOffice);
                // lock icon is shown only for locked units
                lockVisibility = ((tmuModelIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read [ + TmuModel.tmuId
                tmuIdPrefix = "[" + tmuModelTmuId;
            if((dirtyFlags & 0x3L) != 0) {
                if(tmuModelOfficeIdInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tmuModelDistrictIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tmuModelClusterIdInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // rows without an id value are hidden
                officeVisibility = ((tmuModelOfficeIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Each row's visibility comes from its own id; for example, a districtId of 5
                // gives VISIBLE and a districtId of 0 gives GONE.
                districtVisibility = ((tmuModelDistrictIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                clusterVisibility = ((tmuModelClusterIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Closes the bracket that tmuIdPrefix opened; for example, a tmuId of 42 gives
                // "[42" and then "[42]".
                tmuIdText = tmuIdPrefix + "]";
        }

            if ((dirtyFlags & 0x3L) != 0) {

                this.thumbnailImage.setVisibility(lockVisibility);
                this.rowCluster.setVisibility(clusterVisibility);
                this.rowOffice.setVisibility(officeVisibility);
                this.rowDistrict.setVisibility(districtVisibility);
                // The total members row reuses the district visibility, so it shows and hides with
                // districtId regardless of the total value.
                this.rowTotalMembers.setVisibility(districtVisibility);
                // TextViewBindingAdapter.setText skips the update when the new text matches what
                // the view already shows, so repeated passes do not reset unchanged views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, tmuIdText);
                // Cluster name, type and code are passed through unchanged, so a null value
                // empties the view, whereas district and office show the text "null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, tmuModelClusterName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, tmuModelTmuType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, tmuModelDistrictText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, tmuModelTotalMembersText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSix, tmuModelOfficeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSeven, tmuModelTmuCode);
            }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
