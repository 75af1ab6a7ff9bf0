/*
 * Binds one CSCData record to a detail card of text rows: block, location, village, id, gram
 * panchayat, name, district and reported year. setCscData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reads the record once. It replaces null strings with "NA" for five of the rows and
 * writes all eight text views together. The record is held in the inherited cscData field, and
 * each rebind re-reads it rather than keeping earlier values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public class CscDataBinding2 extends CscDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 9 to 17, the heading and row containers; slots 1 to 8 are the text views
     * found by binding tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is a new record and bit 2 a full invalidate; -1 starts with every bit set, so a rebind
     * is pending from creation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.heading, 9);
        sViewsWithIds.put(R.id.row1, 10);
        sViewsWithIds.put(R.id.row2, 11);
        sViewsWithIds.put(R.id.row3, 12);
        sViewsWithIds.put(R.id.row33, 13);
        sViewsWithIds.put(R.id.row333, 14);
        sViewsWithIds.put(R.id.row4, 15);
        sViewsWithIds.put(R.id.row5, 16);
        sViewsWithIds.put(R.id.row6, 17);
    }

    public CscDataBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                18, sIncludes, sViewsWithIds));
    }

    private CscDataBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        txtBlock.setTag(null);
        txtLocation.setTag(null);
        txtVillage.setTag(null);
        txtComposPit.setTag(null);
        txtGp.setTag(null);
        txtCollectionVehicle.setTag(null);
        txtDistrict.setTag(null);
        txtSharedSheds.setTag(null);
        setRootTag(root);
        // With no record yet, the location, name, year, panchayat and block rows show NA, while
        // the id and district rows show the text null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests bits 1 and 2 together.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldCount, Object variable, int localFieldCount) {
        // No observable fields are registered, since 0 is passed as the field count to the super
        // constructor.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves cscData unchanged.
        if (6 == variableId) {
            setCscData((CSCData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCscData(CSCData cscData) {
        this.cscData = cscData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that variable 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means updates made during this
            // pass set new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CSCData cSCData = this.cscData;
        long dataChanged = dirtyFlags & 3L;
        String csclocation;
        String reportedYear;
        String strGramPanchayat;
        String blockName;
        String cscName;
        int nameIsNull;
        int reportedYearIsNull;
        String districtText;
        int gpIsNull;
        String villageText;
        String idText;
        int locationIsNull;
        int blockNameIsNull;
        if (dataChanged != 0L) {
            Integer id;
            String districtName;
            String village;
            // A null record makes every value null, which sends all five checked fields to NA
            // below.
            if (cSCData != null) {
                csclocation = cSCData.getLocation();
                reportedYear = cSCData.getReportedYear();
                id = cSCData.getId();
                districtName = cSCData.getDistrictName();
                village = cSCData.getVillage();
                strGramPanchayat = cSCData.getGp();
                blockName = cSCData.getBlockName();
                cscName = cSCData.getName();
            } else {
                cscName = null;
                csclocation = null;
                reportedYear = null;
                id = null;
                districtName = null;
                village = null;
                strGramPanchayat = null;
                blockName = null;
            }
            locationIsNull = csclocation == null ? 1 : 0;
            reportedYearIsNull = reportedYear == null ? 1 : 0;
            // Concatenation never throws on null: id 42 gives the text 42, and a missing id or
            // district name gives the text null.
            idText = "" + id;
            districtText = "" + districtName;
            // The village row is built as village, then " To ", then village again; for village A
            // it reads "A To A", and a null village gives "null To null".
            String villagePrefix = village + " To ";
            gpIsNull = strGramPanchayat == null ? 1 : 0;
            blockNameIsNull = blockName == null ? 1 : 0;
            nameIsNull = cscName == null ? 1 : 0;

            if (dataChanged != 0L) {
                // Bits 4 to 2048 record, in pairs, which null branch each field took: 8/4 for
                // location, 2048/1024 for year, 512/256 for panchayat, 32/16 for block and 128/64
                // for name.
                dirtyFlags |= locationIsNull != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= reportedYearIsNull != 0 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= gpIsNull != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= blockNameIsNull != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= nameIsNull != 0 ? 128L : 64L;
            }
            villageText = villagePrefix + village;
        } else {
            cscName = null;
            villageText = null;
            locationIsNull = 0;
            idText = null;
            csclocation = null;
            reportedYear = null;
            districtText = null;
            gpIsNull = 0;
            strGramPanchayat = null;
            blockName = null;
            nameIsNull = 0;
            reportedYearIsNull = 0;
            blockNameIsNull = 0;
        }

        // Only bits 1 and 2 decide whether the views are written; the pair bits set above do not
        // change this test.
        long bindingChanged = dirtyFlags & 3L;
        String locationValue;
        String nameValue;
        String reportedYearValue;
        String gpValue;
        String blockValue;

        // missing values are shown as "NA"
        if (bindingChanged != 0L) {
            // Only null becomes NA; any non-null string, even an empty one, is shown as it is. For
            // example, a null block gives NA.
            locationValue = locationIsNull != 0 ? "NA" : csclocation;
            nameValue = nameIsNull != 0 ? "NA" : cscName;
            reportedYearValue = reportedYearIsNull != 0 ? "NA" : reportedYear;
            gpValue = gpIsNull != 0 ? "NA" : strGramPanchayat;
            blockValue = blockNameIsNull != 0 ? "NA" : blockName;
        } else {
            blockValue = null;
            locationValue = null;
            gpValue = null;
            nameValue = null;
            reportedYearValue = null;
        }
        // All eight rows are rewritten together, including those whose value did not change.
        if (bindingChanged != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtBlock, blockValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtLocation, locationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtVillage, villageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtComposPit, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtGp, gpValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtCollectionVehicle, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtDistrict, districtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtSharedSheds, reportedYearValue);
        }
    }
}
