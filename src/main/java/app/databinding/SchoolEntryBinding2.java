/*
 * Binds one SchoolEntry survey record to a card. The card shows the school name, type and student
 * count, toilet availability and usability, four waste or water disposal types, the server id, the
 * village and the entry date. setSchoolEntry and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, reads every field of the
 * record once, and formats the date, id and village text. It then writes all twelve bound views in
 * one pass. Type ids and yes/no flags are turned into text by BindingUtils helpers, so their
 * wording lives there.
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

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import app.util.BindingUtils;
import app.util.TimeUtils;

public class SchoolEntryBinding2 extends SchoolEntryBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 13 to 31, mainly labels and divider lines; slots 1 to 12 are the bound text
     * views found by binding tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is a new entry and bit 2 a full invalidate; -1 sets all bits, so a rebind is pending
     * from creation.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.topLayout, 13);
        sViewsWithIds.put(R.id.schoolImage, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.imgDate, 16);
        sViewsWithIds.put(R.id.schoolType, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.totalStudent, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.toiletAvailable, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.toiletUseful, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.liquidWaste, 25);
        sViewsWithIds.put(R.id.line5, 26);
        sViewsWithIds.put(R.id.plasticWaste, 27);
        sViewsWithIds.put(R.id.line6, 28);
        sViewsWithIds.put(R.id.grayWater, 29);
        sViewsWithIds.put(R.id.line7, 30);
        sViewsWithIds.put(R.id.blackWater, 31);
    }

    public SchoolEntryBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 slots cover indices 0 to 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                32, sIncludes, sViewsWithIds));
    }

    private SchoolEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order, so each cast
        // must stay paired with the slot the layout gives that view.
        super(bindingComponent, root, 0,
                (TextView) bindings[31], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[29],
                (TextView) bindings[11], (ImageView) bindings[16], (TextView) bindings[1], (View) bindings[15],
                (View) bindings[18], (View) bindings[20], (View) bindings[22], (View) bindings[24], (View) bindings[26],
                (View) bindings[28],
                (View) bindings[30],
                (TextView) bindings[25],
                (TextView) bindings[9], (TextView) bindings[27], (TextView) bindings[10], (ImageView) bindings[14],
                (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[21],
                (TextView) bindings[7], (TextView) bindings[23],
                (TextView) bindings[8], (CardView) bindings[13], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[3]);

        // Binding tags are cleared only on the views that executeBindings writes to, plus the
        // root.
        txtUdise.setTag(null);
        txtBlock.setTag(null);
        txtLabel2.setTag(null);
        txtLabel4.setTag(null);
        txtValue2.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        txtValue3.setTag(null);
        txtValue5.setTag(null);
        txtValue7.setTag(null);
        txtValue9.setTag(null);
        txtValue10.setTag(null);
        txtGp.setTag(null);
        txtStatus.setTag(null);
        setRootTag(root);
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
            // Bit 2 alone is enough, since the rebind test masks bits 1 and 2 together.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object object, int fieldType) {
        // 0 was passed as the observable field count, so no field change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the id this layout uses for the entry; other ids return false and leave schoolEntry
        // as it was.
        if (6 == variableId) {
            setSchoolEntry((SchoolEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchoolEntry(SchoolEntry schoolEntry) {
        this.schoolEntry = schoolEntry;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long insertDate;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // insertDate starts at 0, so a null entry formats timestamp 0 instead of reading the
            // model.
            insertDate = 0L;
            mDirtyFlags = 0L;
        }
        SchoolEntry schoolEntry = this.schoolEntry;
        long dataChanged = dirtyFlags & 3L;
        String idOnServer = null;
        String inserted_date = null;
        String institution_Name;
        int wet_waste;
        int no_students;
        boolean is_toilet_usable;
        int gray_water;
        boolean is_toilet_available;
        int institution_Type;
        int dry_waste_disposal;
        String idOnServerText;
        int black_water;
        String villageText;

        // The mask 3 covers bits 1 and 2: rebind when the entry is replaced or everything is
        // invalidated.
        if (dataChanged != 0L) {
            String villageName;
            if (schoolEntry != null) {
                idOnServer = schoolEntry.getIdOnServer();
                wet_waste = schoolEntry.getWet_waste_disposal_type_id();
                no_students = schoolEntry.getNo_students();
                dry_waste_disposal = schoolEntry.getDry_waste_disposal_type_id();
                institution_Name = schoolEntry.getInstitution_Name();
                is_toilet_available = schoolEntry.isIs_toilet_available();
                institution_Type = schoolEntry.getInstitution_Type();
                is_toilet_usable = schoolEntry.isIs_toilet_usable();
                gray_water = schoolEntry.getGray_water_disposal_type_id();
                villageName = schoolEntry.getVillageName();
                insertDate = schoolEntry.getInsertDate();
                black_water = schoolEntry.getBlack_water_disposal_type_id();
            } else {
                institution_Name = null;
                villageName = null;
                black_water = 0;
                wet_waste = 0;
                no_students = 0;
                dry_waste_disposal = 0;
                is_toilet_available = false;
                institution_Type = 0;
                is_toilet_usable = false;
                gray_water = 0;
            }
            // The server id is wrapped in brackets, so A12 becomes [A12]; a null id yields [null]
            // because concatenation prints null.
            String idPrefix = "[" + idOnServer;
            // The village name fills the village_text resource, read through txtStatus's
            // resources.
            villageText = txtStatus.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, villageName);
            inserted_date = TimeUtils.formatTimestamp(insertDate);
            idOnServerText = idPrefix + "]";
        } else {
            idOnServerText = null;
            villageText = null;
            institution_Name = null;
            black_water = 0;
            wet_waste = 0;
            no_students = 0;
            dry_waste_disposal = 0;
            is_toilet_available = false;
            institution_Type = 0;
            is_toilet_usable = false;
            gray_water = 0;
        }

        // All twelve bound views are rewritten together. The view names differ from the values
        // they get: txtUdise gets the black water type and txtGp gets the student count.
        if (dataChanged != 0L) {
            BindingUtils.setWasteSubTypeText(txtUdise, black_water);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtBlock, inserted_date);
            BindingUtils.setWasteSubTypeText(txtLabel2, gray_water);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtLabel4, institution_Name);
            BindingUtils.setWasteSubTypeText(txtValue2, wet_waste);
            BindingUtils.setWasteSubTypeText(txtValue3, dry_waste_disposal);
            BindingUtils.setSchoolTypeText(txtValue5, institution_Type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtValue7, idOnServerText);
            // The toilet flags are passed as booleans, so setYesNoText chooses the wording for
            // true and false.
            BindingUtils.setYesNoText(txtValue9, is_toilet_available);
            BindingUtils.setYesNoText(txtValue10, is_toilet_usable);
            BindingUtils.setIntText(txtGp, no_students);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtStatus, villageText);
        }
    }
}
