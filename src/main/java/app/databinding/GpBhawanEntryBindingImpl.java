/*
 * Fills one GPBhawanEntry card. setEntry, or setVariable with id 6, stores the entry, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings clears the bits under the
 * instance lock and reads nine getters once. It formats the server id, insert time and village
 * name itself. Two boolean flags and four disposal-type ids go to helper methods in
 * app.util.BindingUtils, which write the text. A new binding starts with every dirty bit set, and
 * the constructor narrows that to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GpBhawanEntryBindingImpl extends GpBhawanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 25 hold views that are not written, such as divider lines and section
        // labels. Slots 0 to 9 hold the root and the nine written views, so the array has 26
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.topLayout, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.instituteName, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.imgDate, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toiletAvailable, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line1, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toiletUseful, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line2, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.liquidWaste, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line3, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.plasticWaste, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line4, 22);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.grayWater, 23);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.line5, 24);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.blackWater, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GpBhawanEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private GpBhawanEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected widget class here, so a layout that puts a different
        // view type at a slot fails on construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Layout tags are cleared on the nine views that executeBindings writes and on the root,
        // whose tag setRootTag then replaces.
        this.countText.setTag(null);
        this.labelFive.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        this.valueThree.setTag(null);
        this.valueTwo.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass finds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the whole card is redrawn even when no entry bit
                // is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 6 return false and change nothing. The cast throws ClassCastException for
        // an object that is not a GPBhawanEntry.
        boolean variableSet = true;
        if (6 == variableId) {
            setEntry((in.nic.bhopal.sbmodf.db.model.GPBhawanEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable in.nic.bhopal.sbmodf.db.model.GPBhawanEntry Entry) {
        // A null entry is allowed; executeBindings then shows "[null]" for the id and passes false
        // and 0 to the helpers.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the entry object are not observed, so the card refreshes only on setEntry
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step lets a setEntry call made during the
        // pass schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryIdOnServerJavaLangStringValue = null;
        int entryWet_waste_disposal_type_id = 0;
        int entryBlack_water_disposal_type_id = 0;
        // The entry is read once, after the flags are taken, so this pass binds the latest entry.
        in.nic.bhopal.sbmodf.db.model.GPBhawanEntry entry = mEntry;
        java.lang.String javaLangStringValueOfEntryIdOnServer = null;
        boolean entryIs_toilet_usable = false;
        java.lang.String androidResourcesStringVillageTextEntryVillageName = null;
        long entryInsertDate = 0;
        int entryGray_water_disposal_type_id = 0;
        java.lang.String utilTimeUtilsFormatTimestampEntryInsertDateJavaLangStringEllipsisCount = null;
        boolean entryIs_toilet_available = false;
        java.lang.String entryVillageName = null;
        int entryDry_waste_disposal_type_id = 0;

        // Both the entry bit and the invalidateAll bit lead here. With a null entry the getters
        // are skipped: the booleans stay false, the type ids and insert date stay 0 and the
        // village name stays null. The formatting below still runs on these defaults.
        if((dirtyFlags & 0x3L) != 0) {



                // Example: idOnServer "301", insertDate t and VillageName "Rampur" become "[301]",
                // TimeUtils.formatTimestamp(t) and village_text formatted with "Rampur".
                if (entry != null) {
                    // read entry.idOnServer
                    entryIdOnServerJavaLangStringValue = entry.getIdOnServer();
                    // read entry.wet_waste_disposal_type_id
                    entryWet_waste_disposal_type_id = entry.getWet_waste_disposal_type_id();
                    // read entry.dry_waste_disposal_type_id
                    entryDry_waste_disposal_type_id = entry.getDry_waste_disposal_type_id();
                    // read entry.insertDate
                    entryInsertDate = entry.getInsertDate();
                    // read entry.is_toilet_available
                    entryIs_toilet_available = entry.isIs_toilet_available();
                    // read entry.black_water_disposal_type_id
                    entryBlack_water_disposal_type_id = entry.getBlack_water_disposal_type_id();
                    // read entry.is_toilet_usable
                    entryIs_toilet_usable = entry.isIs_toilet_usable();
                    // read entry.gray_water_disposal_type_id
                    entryGray_water_disposal_type_id = entry.getGray_water_disposal_type_id();
                    // read entry.VillageName
                    entryVillageName = entry.getVillageName();
                }


            // read ("[" + entry.idOnServer) + "]"
        javaLangStringValueOfEntryIdOnServer = "[" + entryIdOnServerJavaLangStringValue + "]";


        // read formatted entry.insertDate
        utilTimeUtilsFormatTimestampEntryInsertDateJavaLangStringEllipsisCount = app.util.TimeUtils.formatTimestamp(entryInsertDate);

        // read summaryText.getResources().getString(R.string.village_text, entry.VillageName)
        androidResourcesStringVillageTextEntryVillageName = this.summaryText.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, entryVillageName);
        }
        // countText shows the formatted insert time, labelOne the bracketed server id and
        // summaryText the village text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, utilTimeUtilsFormatTimestampEntryInsertDateJavaLangStringEllipsisCount);
            // setYesNoText writes labelFive from is_toilet_usable and labelThree from
            // is_toilet_available.
            app.util.BindingUtils.setYesNoText(this.labelFive, entryIs_toilet_usable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, javaLangStringValueOfEntryIdOnServer);
            app.util.BindingUtils.setYesNoText(this.labelThree, entryIs_toilet_available);
            // setWasteSubTypeText writes nameText from the gray-water type, statusText from the
            // black-water type, valueThree from the dry-waste type and valueTwo from the wet-waste
            // type.
            app.util.BindingUtils.setWasteSubTypeText(this.nameText, entryGray_water_disposal_type_id);
            app.util.BindingUtils.setWasteSubTypeText(this.statusText, entryBlack_water_disposal_type_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, androidResourcesStringVillageTextEntryVillageName);
            app.util.BindingUtils.setWasteSubTypeText(this.valueThree, entryDry_waste_disposal_type_id);
            app.util.BindingUtils.setWasteSubTypeText(this.valueTwo, entryWet_waste_disposal_type_id);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
