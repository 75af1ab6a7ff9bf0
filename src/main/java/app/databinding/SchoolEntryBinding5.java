/*
 * Shows one school entry in a card: the formatted insert date, the institution name, the bracketed
 * server id, a village line from a string resource, and an icon that tells whether the entry is
 * uploaded. setSchoolEntry stores the entry, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads the entry once, builds every value, then writes
 * the icon and four texts together. The school image, divider lines, date icon and detail button
 * are mapped by ID only for the superclass and get no data.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

public class SchoolEntryBinding5 extends SchoolEntryBinding4  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * ID slots 6 to 10 sit above the tagged slots 0 to 5, which gives mapBindings 11 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.schoolImage, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
        VIEWS_WITH_IDS.put(R.id.imgDate, 8);
        VIEWS_WITH_IDS.put(R.id.hLine, 9);
        VIEWS_WITH_IDS.put(R.id.btnDetail, 10);
    }
    // views
    private final CardView rootCard;
    // 0x1: school entry changed, 0x2: full rebind requested, 0x4/0x8: not uploaded/uploaded
    private long dirtyFlags = -1L;

    public SchoolEntryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private SchoolEntryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are the tagged views that receive data. Slot 0, the root card, is not
        // passed up; it is kept in rootCard.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivSecond.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setSchoolEntry((SchoolEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setSchoolEntry(SchoolEntry SchoolEntry) {
        this.mSchoolEntry = SchoolEntry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the pass uses the same entry throughout.
        SchoolEntry schoolEntry = mSchoolEntry;
        java.lang.String idOnServer = null;
        long valueInsertDate2 = 0;
        boolean valueIsUploaded = false;
        java.lang.String valueInstitution_Name = null;
        java.lang.String valueVillageName = null;
        Drawable ivSecondAndroidDrawableIcCloudDoneIcUploadNew = null;
        java.lang.String tvFourthAndroidStringVillageTextVillageName1 = null;
        java.lang.String tvFirstJavaLangObjectValueOfSchoolEntryInsertDate2 = null;
        java.lang.String valueString5 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the defaults stand: null server id, not uploaded, insert date
                // 0, and null name and village.
                if (schoolEntry != null) {
                    // read schoolEntry.idOnServer
                    idOnServer = schoolEntry.getIdOnServer();
                    // read schoolEntry.isUploaded
                    valueIsUploaded = schoolEntry.isUploaded();
                    // read schoolEntry.insertDate
                    valueInsertDate2 = schoolEntry.getInsertDate();
                    // read schoolEntry.Institution_Name
                    valueInstitution_Name = schoolEntry.getInstitution_Name();
                    // read schoolEntry.villageName
                    valueVillageName = schoolEntry.getVillageName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(valueIsUploaded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The bracketed id is built in two steps around the other reads. Id 17 gives
                // "[17]", and a null id gives "[null]".
                valueString5 = "[" + idOnServer;
                // read android.view.View.getContext()
                android.content.Context ivSecondAndroidContext = ivSecond.getContext();
                // read app.util.TimeUtils.formatTimestamp(schoolEntry.insertDate)
                tvFirstJavaLangObjectValueOfSchoolEntryInsertDate2 = app.util.TimeUtils.formatTimestamp(valueInsertDate2);
                // upload state icon: done when uploaded, otherwise pending upload
                ivSecondAndroidDrawableIcCloudDoneIcUploadNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSecondAndroidContext, valueIsUploaded ? R.drawable.ic_cloud_done : R.drawable.ic_upload_new);
                // read android.view.View.getResources()
                android.content.res.Resources tvFourthAndroidResources = tvFourth.getResources();
                // read android.content.res.Resources.getString(R.string.village_text, schoolEntry.villageName)
                tvFourthAndroidStringVillageTextVillageName1 = tvFourthAndroidResources.getString(R.string.village_text, valueVillageName);

                valueString5 = valueString5 + "]";
        }
        // Mask 0x3 covers both a new entry and invalidateAll. The village line comes from
        // R.string.village_text formatted with the village name, which is null for a null entry.
        // The icon is resolved through AppCompatResources using the icon view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSecond, ivSecondAndroidDrawableIcCloudDoneIcUploadNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, tvFirstJavaLangObjectValueOfSchoolEntryInsertDate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond,  valueInstitution_Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, valueString5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, tvFourthAndroidStringVillageTextVillageName1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Bit 0x2 alone is enough for executeBindings to rebuild every value, because its mask is 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
