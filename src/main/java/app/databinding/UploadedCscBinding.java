/*
 * Binds an uploaded CSC record card with one variable, uploadedCscData. setUploadedCscData stores
 * the record, sets bit 1 and requests a rebind, and invalidateAll sets bit 2 from the constructor.
 * executeBindings takes and clears the bits, and when either is set it reads nine values from the
 * current record, turns most of them into strings and writes them to textValue1 through
 * textValue9. Twelve further views, found by id, are only passed to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.UploadedCSCData;

public class UploadedCscBinding extends UploadedCscItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 10 to 21. Slots 1 to 9 are the nine text views written in
        // executeBindings, and slot 0 is the root, giving the 22 passed to mapBindings.
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.locked, 12);
        sViewsWithIds.put(R.id.viewCSC, 13);
        sViewsWithIds.put(R.id.btnGeoTagging, 14);
        sViewsWithIds.put(R.id.rowLocation, 15);
        sViewsWithIds.put(R.id.rowVillage, 16);
        sViewsWithIds.put(R.id.rowGP, 17);
        sViewsWithIds.put(R.id.rowBlock, 18);
        sViewsWithIds.put(R.id.rowDistrict, 19);
        sViewsWithIds.put(R.id.rowReportedYear, 20);
        sViewsWithIds.put(R.id.rowPhotoCount, 21);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending binding updates as bit flags
    private long dirtyFlags = -1L;

    public UploadedCscBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private UploadedCscBinding (@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // The slot order must follow UploadedCscItemBinding's constructor; for example, slot 14
        // (R.id.btnGeoTagging) comes first as a TextView, and slot 13 (R.id.viewCSC) comes last as
        // an ImageView.
        super(dataBindingComponent, view, 0, (TextView) objects[14], (MaterialCardView) objects[10], (View) objects[11], (ImageView) objects[12], (LinearLayout) objects[18], (LinearLayout) objects[19], (LinearLayout) objects[17], (LinearLayout) objects[15], (LinearLayout) objects[21], (LinearLayout) objects[20], (LinearLayout) objects[16], (TextView) objects[1], (TextView) objects[2], (TextView) objects[7], (TextView) objects[5], (TextView) objects[6], (TextView) objects[3], (TextView) objects[9], (TextView) objects[8], (TextView) objects[4], (ImageView) objects[13]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.textValue9.setTag(null);
        this.textValue1.setTag(null);
        this.textValue2.setTag(null);
        this.textValue3.setTag(null);
        this.textValue4.setTag(null);
        this.textValue5.setTag(null);
        this.textValue6.setTag(null);
        this.textValue7.setTag(null);
        this.textValue8.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 2, so one full pass is pending after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first refresh and bit 1 comes from setUploadedCscData. executeBindings() acts on
            // either through mask 3.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // The id matches notifyPropertyChanged(6) in the setter. A value that is not
        // UploadedCSCData throws at the cast, and other ids return false.
        if (6 == variableId) {
            setUploadedCscData((UploadedCSCData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadedCscData(@Nullable UploadedCSCData uploadedCscData) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new record.
        this.uploadedCscData = uploadedCscData;
        synchronized (this) {
            // The bit is set under the lock, so a change made during executeBindings() is kept for the next
            // pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        java.lang.String idText = null;
        java.lang.Integer reportedYear = null;
        java.lang.String name;
        java.lang.String location;
        java.lang.String districtText;
        java.lang.String photoCountText;
        java.lang.String villageText;
        java.lang.String gpText;
        java.lang.String blockText;
        java.lang.String reportedYearText;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running at the same time leaves
            // its bit set for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once into a local, so all nine values come from the same record.
        UploadedCSCData model = uploadedCscData;
        if ((dirtyFlags & 3L) != 0L) {
            java.lang.Integer id;
            java.lang.String districtName;
            java.lang.Integer photoCount;
            java.lang.String village;
            java.lang.String gp;
            java.lang.String blockName;
            // A null record sets every value to null; reportedYear needs no reset because it
            // already starts as null.
            if (model != null) {
                location = model.getLocation();
                reportedYear = model.getReportedYear();
                id = model.getId();
                districtName = model.getDistrictName();
                photoCount = model.getPhotoCount();
                village = model.getVillage();
                gp = model.getGp();
                blockName = model.getBlockName();
                name = model.getName();
            } else {
                location = null;
                id = null;
                name = null;
                districtName = null;
                photoCount = null;
                village = null;
                gp = null;
                blockName = null;
            }

            // Concatenating with "" turns a null into the literal text "null", so a record with no
            // reported year shows "null". A photo count of 3 becomes "3".
            reportedYearText = "" + reportedYear;
            // The id is wrapped in brackets: id 42 gives "[42]", and a null id gives "[null]".
            java.lang.String idPrefix = "[" + id;
            districtText = "" + districtName;
            photoCountText = "" + photoCount;
            villageText = "" + village;
            gpText = "" + gp;
            blockText = "" + blockName;
            idText = idPrefix + "]";
        } else {
            // These nulls are never written to a view, because the setText block below checks the
            // same mask 3. They only satisfy Java's rule that a local is assigned before it is
            // read.
            location = null;
            reportedYearText = null;
            name = null;
            districtText = null;
            photoCountText = null;
            villageText = null;
            gpText = null;
            blockText = null;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Mapping: textValue9 gets the id, 1 the name, 2 the district, 3 gp, 4 the block, 5
            // the location, 6 the photo count, 7 the reported year and 8 the village. Name and
            // location are passed as they are and can reach the view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue9, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue2, districtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue3, gpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue4, blockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue5, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue6, photoCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue7, reportedYearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue8, villageText);
        }
    }
}
