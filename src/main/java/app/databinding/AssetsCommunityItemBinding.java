/*
 * Binds one AssetsCommunityData record to a card layout of text rows. setData stores the record
 * and marks it dirty, and the next binding pass copies its fields into eleven text views. The
 * dirty state is kept in mDirtyFlags, where value 1 marks a changed record and value 2 a full
 * refresh, and every read or write of it happens under the object's lock. The views are found once
 * in the constructor through mapBindings and the static id table, and the inherited fields keep
 * those references. Before any view is written, the binding pass builds two combined location
 * strings from village, GP, block and district.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;

public class AssetsCommunityItemBinding extends AssetsCommunityItemBindingBase {
    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 means the record was replaced, 2 means a full refresh was
     * requested. It is always read and written inside synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Root view of the row, taken from slot 0 of the mapped bindings array.
     */
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        // Slots 12 to 30 hold the views found by id. Slots 1 to 11 hold the views that carry
        // binding expressions, and slot 0 is the root, which gives the 31 slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.headerLayout, 13);
        sViewsWithIds.put(R.id.viewDetail, 14);
        sViewsWithIds.put(R.id.txtCSCName, 15);
        sViewsWithIds.put(R.id.rowLocation, 16);
        sViewsWithIds.put(R.id.txtLocation, 17);
        sViewsWithIds.put(R.id.rowVillage, 18);
        sViewsWithIds.put(R.id.rowGP, 19);
        sViewsWithIds.put(R.id.rowBlock, 20);
        sViewsWithIds.put(R.id.rowDistrict, 21);
        sViewsWithIds.put(R.id.row1, 22);
        sViewsWithIds.put(R.id.rowComposPit, 23);
        sViewsWithIds.put(R.id.rowCollectionVehicle, 24);
        sViewsWithIds.put(R.id.row2, 25);
        sViewsWithIds.put(R.id.rowSharedSheds, 26);
        sViewsWithIds.put(R.id.rowSegrationBin, 27);
        sViewsWithIds.put(R.id.row3, 28);
        sViewsWithIds.put(R.id.rowDrainageFacility, 29);
        sViewsWithIds.put(R.id.rowSoak_leach, 30);
    }

    /**
     * mapBindings walks the view tree once and returns a 31-slot array of found views. The private
     * constructor then casts those views into place, so the walk happens before super runs.
     */
    public AssetsCommunityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private AssetsCommunityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. A slot whose
        // view has a different type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[12], (android.view.View) bindings[13], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[18], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[14]);
        // Setting every bit means the binding reports pending work from the start. invalidateAll
        // below then narrows this to the refresh bit.
        this.mDirtyFlags = -1L;
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tags that mapBindings used to find the root and the bound text views
        // are cleared.
        this.mRootView.setTag(null);
        this.textSharedSheds.setTag(null);
        this.textVehicle.setTag(null);
        this.textCompostPits.setTag(null);
        this.textDistrict.setTag(null);
        this.textGp.setTag(null);
        this.textLocationSummary.setTag(null);
        this.textBlock.setTag(null);
        this.textSoakLeach.setTag(null);
        this.textSegregationBins.setTag(null);
        this.textLocationDetail.setTag(null);
        this.textDrainage.setTag(null);
        // Registers this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first pass even before any record is set. With data still null, each
        // converted field shows the text "null".
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because super was given a local field count of 0.
        // There is therefore never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted, the same id that setData announces. Any other id returns false,
        // telling the caller that this layout has no such variable.
        boolean z = true;
        switch (variableId) {
            case 6:
                setData((AssetsCommunityData) variable);
                return z;
            default:
                z = false;
                return z;
        }
    }

    @Override
    public void setData(AssetsCommunityData data) {
        // The record is stored before the flag is raised, so the pass that the flag triggers sees
        // the new value. Several setData calls before that pass collapse into one pass that uses
        // the latest record.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setData arriving after this
            // sets bit 1 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssetsCommunityData data = this.data;
        String blockName = null;
        String sharedSegregationShedsStr = null;
        String vehicleCollectionTransportStr = null;
        String compostPitsStr = null;
        String districtNameStr = null;
        String gpStr = null;
        String villageGPDetailStr = null;
        String compostSoakLeachPitsStr = null;
        String segregationBinsStr = null;
        String gpBlockDistrictStr = null;
        String drainageFacilityStr = null;
        // Mask 3 covers both a replaced record (1) and a full refresh (2). Either one recomputes
        // every text.
        if ((dirtyFlags & 3) != 0) {
            String compostSoakLeachPits;
            String village;
            String gp;
            String sharedSegregationSheds;
            String vehicleCollectionTransport;
            String segregationBins;
            String drainageFacility;
            String districtName;
            String compostPits;
            // With no record, every field stays null and is shown through the string conversions
            // below.
            if (data != null) {
                compostSoakLeachPits = data.getCompostSoakLeachPits();
                village = data.getVillage();
                gp = data.getGP();
                blockName = data.getBlockName();
                sharedSegregationSheds = data.getSharedSegregationSheds();
                vehicleCollectionTransport = data.getVehicleCollectionTransport();
                segregationBins = data.getSegregationBins();
                drainageFacility = data.getDrainageFacility();
                districtName = data.getDistrictName();
                compostPits = data.getCompostPits();
            } else {
                compostSoakLeachPits = null;
                village = null;
                gp = null;
                blockName = null;
                sharedSegregationSheds = null;
                vehicleCollectionTransport = null;
                segregationBins = null;
                drainageFacility = null;
                districtName = null;
                compostPits = null;
            }
            // Concatenating with "" turns a null field into the text "null". For example, a
            // missing drainage value displays as "null", not as an empty view.
            compostSoakLeachPitsStr = "" + compostSoakLeachPits;
            gpStr = "" + gp;
            sharedSegregationShedsStr = "" + sharedSegregationSheds;
            vehicleCollectionTransportStr = "" + vehicleCollectionTransport;
            segregationBinsStr = "" + segregationBins;
            drainageFacilityStr = "" + drainageFacility;
            districtNameStr = "" + districtName;
            compostPitsStr = "" + compostPits;
            // "<village> [GP - <gp>]"
            villageGPDetailStr = village + " [GP - " + gp + "]";
            // "<gp>, <block> [<district>]"
            gpBlockDistrictStr = gp + ", " + blockName + " [" + districtName + "]";
        }
        // Example: village "A", GP "B", block "C", district "D" puts "A [GP - B]" into
        // textLocationSummary and "B, C [D]" into textLocationDetail.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSharedSheds, sharedSegregationShedsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVehicle, vehicleCollectionTransportStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompostPits, compostPitsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistrict, districtNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGp, gpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationSummary, villageGPDetailStr);
            // blockName is the only value passed without the "" conversion, so a null block
            // reaches setText as null rather than as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBlock, blockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSoakLeach, compostSoakLeachPitsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSegregationBins, segregationBinsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationDetail, gpBlockDistrictStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrainage, drainageFacilityStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setData or
            // invalidateAll until the pass runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1. That is harmless because executeBindings
            // acts on either bit through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
