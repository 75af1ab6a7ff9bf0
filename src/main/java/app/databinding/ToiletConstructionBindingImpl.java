/*
 * Shows one ToiletConstructionProgress on a card: four yes/no flags, the head name, a formatted
 * insert date, the family id and village through string resources, and the server id in square
 * brackets. setToiletProgress marks bit 0 and invalidateAll sets bit 1, and each then requests a
 * rebind. executeBindings reads and clears the bits under the object's lock, derives every text in
 * one block, and writes all nine views in a second block guarded by the same mask. A null progress
 * is shown as four false flags, family id 0, insert date 0 and null strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class ToiletConstructionBindingImpl extends ToiletProgressBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve views are found by id in slots 10 to 21. Slots 1 to 9 hold the nine bound text
        // views and slot 0 is the root, which gives the 22-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.schoolImage, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.construction, 13);
        sViewsWithIds.put(R.id.imgDate, 14);
        sViewsWithIds.put(R.id.imisEntry, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.buildStatus, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.geoTagging, 19);
        sViewsWithIds.put(R.id.line5, 20);
        sViewsWithIds.put(R.id.payment, 21);
    }

    private final ConstraintLayout root;

    // bit 0: bound progress changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public ToiletConstructionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ToiletConstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super parameters are positional, so each slot index here must line up with the parent
        // field it fills.
        super(bindingComponent, root, 0
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (ImageView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (View) bindings[12]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (CardView) bindings[10]
                , (TextView) bindings[4]
        );
        // Tags are cleared on exactly the nine views that executeBindings writes, plus the root.
        this.txtSubtitle.setTag(null);
        this.txtCount.setTag(null);
        this.txtLabel.setTag(null);
        this.txtValue.setTag(null);
        this.txtAmount.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.txtPending.setTag(null);
        this.txtFamilyId.setTag(null);
        this.txtDetail.setTag(null);
        this.txtFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; the cast fails if a different type is passed under that id.
        if (6 == variableId) {
            setToiletProgress((ToiletConstructionProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToiletProgress(ToiletConstructionProgress toiletProgress) {
        this.toiletProgress = toiletProgress;
        synchronized (this) {
            // Bit 0 is set under the lock so a change made while a pass runs is picked up by the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Starts at 0, and that is the timestamp formatted when no progress is bound.
        long insertDate = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToiletConstructionProgress toiletProgress = this.toiletProgress;
        boolean valueIsManufactured = false;
        String insertDateText = null;
        String valueHead_Name;
        boolean toiletProgressIs_Payment_Beneficiary_Agency;
        boolean toiletProgressIsIMIS;
        boolean toiletProgressIsGeo_tagging;
        String villageText;
        String idOnServerText;
        String familyIdText;

        if ((dirtyFlags & 0x3L) != 0) {
            String valueVillageName;
            long valueSamagra_Family_ID;
            String valueIdOnServer;
            if (toiletProgress != null) {
                valueIdOnServer = toiletProgress.getIdOnServer();
                valueIsManufactured = toiletProgress.isManufactured();
                toiletProgressIsIMIS = toiletProgress.isIMIS();
                toiletProgressIsGeo_tagging = toiletProgress.isGeo_tagging();
                insertDate = toiletProgress.getInsertDate();
                valueHead_Name = toiletProgress.getHead_Name();
                valueVillageName = toiletProgress.getVillageName();
                valueSamagra_Family_ID = toiletProgress.getSamagra_Family_ID();
                toiletProgressIs_Payment_Beneficiary_Agency = toiletProgress.isIs_Payment_Beneficiary_Agency();
            } else {
                toiletProgressIs_Payment_Beneficiary_Agency = false;
                toiletProgressIsIMIS = false;
                toiletProgressIsGeo_tagging = false;
                valueSamagra_Family_ID = 0;
                valueIdOnServer = null;
                valueHead_Name = null;
                valueVillageName = null;
                valueIsManufactured = false;
            }

            // The prefix and the suffix added below make "[77]" from an id of "77"; a null id
            // gives "[null]".
            String idOnServerPrefix = "[" + valueIdOnServer;
            insertDateText = TimeUtils.formatTimestamp(insertDate);
            villageText = txtFooter.getResources().getString(R.string.village_text, valueVillageName);
            // The family id is boxed with Long.valueOf so it can serve as a format argument; a
            // null progress gives 0.
            familyIdText = txtFamilyId.getResources()
                    .getString(R.string.familyIdWithValue, Long.valueOf(valueSamagra_Family_ID));
            idOnServerText = idOnServerPrefix + "]";
        } else {
            // Java requires these locals to be definitely assigned before the second block. These
            // values are never shown, because that block runs only under the same 0x3 mask.
            toiletProgressIs_Payment_Beneficiary_Agency = false;
            toiletProgressIsIMIS = false;
            toiletProgressIsGeo_tagging = false;
            familyIdText = null;
            villageText = null;
            idOnServerText = null;
            valueHead_Name = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four booleans go through setYesNoText: isManufactured to txtSubtitle,
            // isGeo_tagging to txtLabel, isIMIS to txtAmount and the payment flag to txtPending.
            BindingUtils.setYesNoText(this.txtSubtitle, valueIsManufactured);
            // The formatted insert date goes to txtCount and the head name to txtValue. The family
            // id, server id and village texts fill txtFamilyId, txtDetail and txtFooter.
            TextViewBindingAdapter.setText(this.txtCount, insertDateText);
            BindingUtils.setYesNoText(this.txtLabel, toiletProgressIsGeo_tagging);
            TextViewBindingAdapter.setText(this.txtValue, valueHead_Name);
            BindingUtils.setYesNoText(this.txtAmount, toiletProgressIsIMIS);
            BindingUtils.setYesNoText(this.txtPending, toiletProgressIs_Payment_Beneficiary_Agency);
            TextViewBindingAdapter.setText(this.txtFamilyId, familyIdText);
            TextViewBindingAdapter.setText(this.txtDetail, idOnServerText);
            TextViewBindingAdapter.setText(this.txtFooter, villageText);
        }
    }
}
