/*
 * Binds one CSCData record to nine value text views of a CSC detail card. The public constructor
 * gathers the layout's views into a 22-slot array with ViewDataBinding.mapBindings, passes them
 * typed to CscDataBinding3, clears the binding tags and calls invalidateAll. setCscData, called
 * directly or through setVariable, stores the record, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock and, when any bit was
 * set, formats the record's fields into strings and writes them with
 * TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public class CscDetailBinding4 extends CscDataBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 21 are filled from these ids. The top slot, 21, is why mapBindings is called
     * with 22, and any id added above 21 needs that count raised or the array is too short.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.headerLayout, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowLocation, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowVillage, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowGP, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowBlock, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowDistrict, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowReportedYear, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.footerLayout, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewMap, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.viewDetail, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnGeoTagging, 21);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll sets
     * it to 0x2. Bit 0x1 marks a new record and bit 0x2 a full rebind.
     */
    private long pendingFlags = -1L;

    public CscDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
        );
    }

    private CscDetailBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast must match the view type actually at that slot, or construction fails with
        // ClassCastException. Slots 1 to 9 hold TextViews and slots 10 to 21 the views named in
        // the id map. The 0 observed-field count agrees with onFieldChange never requesting a
        // rebind.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[21],
                (MaterialCardView) bindings[10],
                (View) bindings[18],
                (View) bindings[11],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (ImageView) bindings[20],
                (ImageView) bindings[19]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        value1.setTag(null);
        value2.setTag(null);
        value3.setTag(null);
        value4.setTag(null);
        value5.setTag(null);
        value6.setTag(null);
        value7.setTag(null);
        value8.setTag(null);
        value9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ----------------------------
    // Binding Hooks
    // ----------------------------

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Always false, so changes inside a CSCData object never cause a rebind on their own; only
        // setCscData and invalidateAll do.
        return false;
    }

    // ----------------------------
    // Variable Setter
    // ----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 6 is handled; other ids return false without touching the binding.
        if (6 == variableId) {
            setCscData((CSCData) variable);
            handled = true;
        }
        return handled;
    }

    // ----------------------------
    // Setter
    // ----------------------------

    @Override
    public void setCscData(CSCData cscData) {
        this.cscData = cscData;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and zero the flags, so the
            // bit is not lost between the two.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // ----------------------------
    // Executor
    // ----------------------------

    @Override
    protected void executeBindings() {

        long flags;
        synchronized (this) {
            // Snapshot and clear happen together, so a setCscData call during this pass sets a new
            // bit and schedules another pass.
            flags = pendingFlags;
            pendingFlags = 0;
        }

        CSCData data = cscData;
        // True for 0x1, 0x2 or 0x3, so either a new record or invalidateAll leads to binding.
        // After setCscData follows construction, the flags are 0x3.
        boolean condition = (flags & 0x3L) != 0;

        String valName = null;
        String valCscCode = null;
        String valDistrict = null;
        String valGp = null;
        String valId = null;
        String valBlock = null;
        String valLocation = null;
        String valReportedYear = null;
        String valVillage = null;

        if (condition) {

            Integer cscId = null;
            String districtName = null;
            String name = null;
            String block = null;
            String location = null;
            String reportedYear = null;
            String gp = null;
            String village = null;

            // With a null record every source stays null, but the strings built below are still
            // written; for example, the id view shows [null]. An id of 7 would show as [7].
            if (data != null) {
                location = data.getLocation();
                reportedYear = data.getReportedYear();
                cscId = data.getId();
                districtName = data.getDistrictName();
                village = data.getVillage();
                gp = data.getGp();
                block = data.getBlockName();
                name = data.getName();
            }

            valLocation = location;
            // Concatenation with an empty string turns null into the text null, so value8, value3
            // and value4 never receive null. valLocation, valBlock, valName and valVillage pass
            // null straight through.
            valReportedYear = "" + reportedYear;
            // The village field feeds two views. value2 gets it behind a CSC- prefix (village
            // Alpha gives CSC-Alpha), and value9 gets it unchanged.
            valCscCode = "CSC-" + village;
            valId = "[" + cscId + "]";
            valDistrict = "" + districtName;
            valGp = "" + gp;
            valBlock = block;
            valName = name;
            valVillage = village;
        }

        if (condition) {
            // Views and values are paired by position, not by name: value1 name, value2 code,
            // value3 district, value4 GP, value5 id, value6 block, value7 location, value8
            // reported year, value9 village.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value1,
                    valName
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value2,
                    valCscCode
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value3,
                    valDistrict
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value4,
                    valGp
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value5,
                    valId
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value6,
                    valBlock
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value7,
                    valLocation
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value8,
                    valReportedYear
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.value9,
                    valVillage
            );
        }
    }

    // ----------------------------
    // Lifecycle
    // ----------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. This changes nothing, because
            // 0x2 alone passes the 0x3 test.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
}
