/*
 * Maps the 21 views of a CSC card into slots of a bindings array and passes them to
 * CscDataBinding3, then writes nine fields of the stored CSCData into value1 to value9 on each
 * rebind. setCscData stores the record and marks the whole card dirty; the rebind it requests
 * later runs executeBindings, which clears the mark and copies the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

/**
 * Binds one CSC card of csc_item_layout (the CSC lists' rows): the nine values are the CSC's
 * state, district, block, gram panchayat, village, reported year and month, name and location.
 */
public class CscDataBindingImpl extends CscDataBinding3 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private boolean dirty = true;

    static {
        int[] ids = {R.id.titleText, R.id.cscCard, R.id.dividerOne, R.id.dividerTwo, R.id.section1,
                R.id.section2, R.id.section3, R.id.section4, R.id.section5, R.id.section6, R.id.value1,
                R.id.value2, R.id.value3, R.id.value4, R.id.value5, R.id.value6, R.id.value7, R.id.value8,
                R.id.value9, R.id.imageOne, R.id.imageTwo};
        // Slot i + 1 keeps slot 0 for the root, so titleText lands in slot 1 and imageTwo in slot
        // 21; the constructor's casts read the slots in this same order.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public CscDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root plus the 21 ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private CscDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[1], (MaterialCardView) b[2], (View) b[3], (View) b[4],
                (LinearLayout) b[5], (LinearLayout) b[6], (LinearLayout) b[7], (LinearLayout) b[8],
                (LinearLayout) b[9], (LinearLayout) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13],
                (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18],
                (TextView) b[19], (ImageView) b[20], (ImageView) b[21]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCscData(CSCData cscData) {
        this.cscData = cscData;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a card with no data still reports no pending bindings.
        dirty = false;
        CSCData data = cscData;
        // With no record, the nine value views keep whatever text they already had, for example
        // text from an earlier item.
        if (data == null) {
            return;
        }
        value1.setText(data.getStateName());
        value2.setText(data.getDistrictName());
        value3.setText(data.getBlockName());
        value4.setText(data.getGp());
        value5.setText(data.getVillage());
        value6.setText(data.getReportedYear());
        value7.setText(data.getReportedMoth());
        value8.setText(data.getName());
        value9.setText(data.getLocation());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The record can only be set through setCscData; a variable id always gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
