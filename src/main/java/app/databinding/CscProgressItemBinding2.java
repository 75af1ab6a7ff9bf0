/*
 * Binds one CSCProgressEntry to a card layout. When the entry is set or the binding is
 * invalidated, it writes the upload icon, the formatted insert date, the CSC status, a bracketed
 * server id and a village line built from a string resource. setVariable and bindProgressEntry
 * store the entry and set a bit in mDirtyFlags, and requestRebind leads to executeBindings.
 * executeBindings takes and clears the flags under the object's lock before it computes any value.
 * With no entry, the defaults flow through as they are: not uploaded, insert date 0 and null
 * strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

public class CscProgressItemBinding2 extends ProgressEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 6 to 10. Slots 0 to 5 are found through binding tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.cscImage, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.imgDate, 8);
        sViewsWithIds.put(R.id.hLine, 9);
        sViewsWithIds.put(R.id.btnDetail, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;

    public CscProgressItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CscProgressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. The casts are positional and must
        // match the parent constructor's parameter types.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.iconB.setTag(null);
        this.labelA.setTag(null);
        // Slot 0 is the root card, and only this class holds it.
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.valueA.setTag(null);
        this.valueB.setTag(null);
        this.valueC.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. Other ids return false.
        if (6 == variableId) {
            bindProgressEntry((CSCProgressEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindProgressEntry(@Nullable CSCProgressEntry progressEntry) {
        // The entry is stored before bit 0x1 is set, so the coming rebind reads it.
        this.mProgressEntry = progressEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A concurrent bindProgressEntry sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the entry is null.
        java.lang.String progressEntry0IdOnServer = null;
        boolean progressEntry0IsUploaded = false;
        android.graphics.drawable.Drawable progressEntry0IsUploadedAndroidDrawableIcCloudDoneProgressEntry0IsUploadedAndroidDrawableIcUploadNew = null;
        java.lang.String androidStringVillageTextProgressEntry0VillageNameValueCAndroidStringVillageTextVillageName = null;
        java.lang.String progressEntry0CSCStatus = null;
        java.lang.String iDString = null;
        java.lang.String tSDateToStringProgressEntry0InsertDateLabelA = null;
        long progressEntry0InsertDate = 0;
        java.lang.String progressEntry0VillageName = null;

        CSCProgressEntry progressEntry1 = mProgressEntry;

        // Bit 0x1 (new entry) or 0x2 (invalidateAll) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (progressEntry1 != null) {
                    // read progressEntry.idOnServer
                    progressEntry0IdOnServer = progressEntry1.getIdOnServer();
                    // read progressEntry.uploaded
                    progressEntry0IsUploaded = progressEntry1.isUploaded();
                    // read progressEntry.CSCStatus
                    progressEntry0CSCStatus = progressEntry1.getCSCStatus();
                    // read progressEntry.insertDate
                    progressEntry0InsertDate = progressEntry1.getInsertDate();
                    // read progressEntry.villageName
                    progressEntry0VillageName = progressEntry1.getVillageName();
                }


                // Bits 0x4 and 0x8 note the uploaded branch. They lie outside the 0x3 mask that
                // controls the apply step.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (progressEntry0IsUploaded) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read "[" + (progressEntry.idOnServer)
                iDString = "[" + (progressEntry0IdOnServer);
                // read progressEntry.uploaded ? @drawable/ic_cloud_done : @drawable/ic_upload_new
                progressEntry0IsUploadedAndroidDrawableIcCloudDoneProgressEntry0IsUploadedAndroidDrawableIcUploadNew = AppCompatResources.getDrawable(iconB.getContext(), progressEntry0IsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read TimeUtils.formatTimestamp(progressEntry.insertDate)
                tSDateToStringProgressEntry0InsertDateLabelA = TimeUtils.formatTimestamp(progressEntry0InsertDate);
                // read @string/village_text
                androidStringVillageTextProgressEntry0VillageNameValueCAndroidStringVillageTextVillageName = valueC.getResources().getString(R.string.village_text, progressEntry0VillageName);
                // read (iDString) + "]"
                iDString = iDString + "]";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows ic_cloud_done when the entry is uploaded and ic_upload_new otherwise. A null
            // entry counts as not uploaded.
            ImageViewBindingAdapter.setImageDrawable(this.iconB, progressEntry0IsUploadedAndroidDrawableIcCloudDoneProgressEntry0IsUploadedAndroidDrawableIcUploadNew);
            // Shows the insert date as formatted by TimeUtils. A null entry passes 0.
            TextViewBindingAdapter.setText(this.labelA, tSDateToStringProgressEntry0InsertDateLabelA);
            TextViewBindingAdapter.setText(this.valueA, progressEntry0CSCStatus);
            // The server id in brackets: "77" gives "[77]", and null gives "[null]".
            TextViewBindingAdapter.setText(this.valueB, iDString);
            // The village name is formatted into the village_text resource as its argument.
            TextViewBindingAdapter.setText(this.valueC, androidStringVillageTextProgressEntry0VillageNameValueCAndroidStringVillageTextVillageName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1, and 0x2 alone is enough to rebuild every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
