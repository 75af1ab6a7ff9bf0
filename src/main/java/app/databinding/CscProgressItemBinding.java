/*
 * Fills a progress-entry item layout from one CSCProgressEntry. The constructor locates the views
 * by tag and id and schedules a first pass. setCscProgressEntry stores the entry and marks it
 * dirty, and executeBindings formats the insert date and village name and loads two photos by path
 * into image views. A shared mask guarded by the instance lock tracks a changed entry (bit 0) or a
 * due full refresh (bit 1); both fall under the one mask 0x3, so either recomputes every bound
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

public class CscProgressItemBinding extends CscProgressEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View ids mapped to slots 6 to 11 of the 12-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.cscImage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.imgDate, 9);
        sViewsWithIds.put(R.id.imgCard1, 10);
        sViewsWithIds.put(R.id.imgCard2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CscProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root ConstraintLayout, is kept privately; every other slot goes to the
     * superclass constructor in its parameter order.
     */
    private CscProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CardView) bindings[10]
            , (CardView) bindings[11]
            , (ImageView) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (CardView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags of the bound views and the root layout once their references are held.
        this.descriptionText.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-refresh bit; because the pass mask 0x3 covers both bits,
            // this has the same effect as a changed entry.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: the superclass was given a local field count
        // of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setCscProgressEntry((CSCProgressEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCscProgressEntry(@Nullable CSCProgressEntry CscProgressEntry) {
        this.cscProgressEntry = CscProgressEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cscProgressEntryPhoto1 = null;
        in.nic.bhopal.sbmodf.db.model.CSCProgressEntry cscProgressEntry = this.cscProgressEntry;
        long cscProgressEntryInsertDate = 0;
        java.lang.String stringformatTimestampCscProgressEntryInsertDate = null;
        java.lang.String cscProgressEntryVillageName = null;
        java.lang.String villageTextResourcesGetStringVillageTextCscProgressEntryVillageName = null;
        java.lang.String cscProgressEntryCSCStatus = null;
        java.lang.String cscProgressEntryPhoto2 = null;

        // Reads every field when the mask is set. With a null entry the defaults stand: insertDate
        // 0 is still passed to TimeUtils.formatTimestamp, the village string is formatted with a
        // null name, and both photo paths reach loadImageFromPath as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cscProgressEntry != null) {
                    // read cscProgressEntry.photo1
                    cscProgressEntryPhoto1 = cscProgressEntry.getPhoto1();
                    // read cscProgressEntry.insertDate
                    cscProgressEntryInsertDate = cscProgressEntry.getInsertDate();
                    // read cscProgressEntry.villageName
                    cscProgressEntryVillageName = cscProgressEntry.getVillageName();
                    // read cscProgressEntry.CSCStatus
                    cscProgressEntryCSCStatus = cscProgressEntry.getCSCStatus();
                    // read cscProgressEntry.photo2
                    cscProgressEntryPhoto2 = cscProgressEntry.getPhoto2();
                }


                // read formatTimestamp(cscProgressEntry.insertDate)
                stringformatTimestampCscProgressEntryInsertDate = app.util.TimeUtils.formatTimestamp(cscProgressEntryInsertDate);


                // read villageText.getResources().getString(R.string.village_text, cscProgressEntry.villageName)
                villageTextResourcesGetStringVillageTextCscProgressEntryVillageName = titleText.getResources().getString(R.string.village_text, cscProgressEntryVillageName);
        }
        // descriptionText gets the formatted insert date, imageTwo gets photo1, imageThree gets
        // photo2, statusText gets the status, and titleText gets the village line built from its
        // own resources.
        if((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, stringformatTimestampCscProgressEntryInsertDate);
            app.util.BindingUtils.loadImageFromPath(this.imageTwo, cscProgressEntryPhoto1);
            app.util.BindingUtils.loadImageFromPath(this.imageThree, cscProgressEntryPhoto2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cscProgressEntryCSCStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, villageTextResourcesGetStringVillageTextCscProgressEntryVillageName);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cscProgressEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
