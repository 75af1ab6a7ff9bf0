/*
 * Shows one AssetsPWMUData record as a card with a header, location rows, fund rows and footer
 * actions. setAssetsData, or setVariable with id 6, stores the record, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads the record once,
 * builds six display strings from it and writes them to the title, district, id, block, MNREGA
 * fund and facility type views. Other views, such as txtGP and the map, detail and geotagging
 * controls, are only handed to the superclass and get no values here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

public class AssetsPwmuItemBinding extends AssetsPwmuBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 7 to 19; slots 1 to 6 are the six bound text views, which have no
        // entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.txtCSCName, 9);
        sViewsWithIds.put(R.id.rowGP, 10);
        sViewsWithIds.put(R.id.txtGP, 11);
        sViewsWithIds.put(R.id.rowBlock, 12);
        sViewsWithIds.put(R.id.rowDistrict, 13);
        sViewsWithIds.put(R.id.rowSbmFund, 14);
        sViewsWithIds.put(R.id.rowMNregaFund, 15);
        sViewsWithIds.put(R.id.footerLayout, 16);
        sViewsWithIds.put(R.id.viewMap, 17);
        sViewsWithIds.put(R.id.viewDetail, 18);
        sViewsWithIds.put(R.id.btnGeoTagging, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the first frame is pending; afterwards 0x1 marks a new record
     * and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AssetsPwmuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots in all: the root, six bound text views and thirteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AssetsPwmuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot numbers jump around;
        // swapping two casts of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[19], (com.google.android.material.card.MaterialCardView) bindings[7], (android.view.View) bindings[16], (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[17]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.districtText.setTag(null);
        this.idText.setTag(null);
        this.blockText.setTag(null);
        this.mnregaFundText.setTag(null);
        this.facilityTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is recognised; any other id returns false and leaves the current
        // record in place.
        if (6 == variableId) {
            setAssetsData((AssetsPWMUData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssetsData(@Nullable AssetsPWMUData AssetsData) {
        this.mAssetsData = AssetsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 6 are told about the new record, and the view update is
        // deferred to the scheduled rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so onFieldChange always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter call that races the
        // rebind still leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all six strings derived from the same record, even if
        // setAssetsData runs meanwhile.
        AssetsPWMUData mAssetsData2 = mAssetsData;
        String titleTextString = null;
        String districtTextString = null;
        String idTextString = null;
        String mAssetsDataBlockName = null;
        String mnregaFundTextString = null;
        String facilityTypeTextString = null;

        // Either bit, a new record or a full refresh, rebuilds every string.
        if ((dirtyFlags & 0x3L) != 0) {
            Object mAssetsDataMNregaFund = null;
            String mAssetsDataFacilityType = null;
            Integer mAssetsDataId = null;
            String mAssetsDataDistrictName = null;
            // With a null record all getters are skipped and every local stays null.
            if (mAssetsData2 != null) {
                mAssetsDataMNregaFund = mAssetsData2.getMNregaFund();
                mAssetsDataFacilityType = mAssetsData2.getFacilityType();
                mAssetsDataId = mAssetsData2.getId();
                mAssetsDataDistrictName = mAssetsData2.getDistrictName();
                mAssetsDataBlockName = mAssetsData2.getBlockName();
            }
            // Prefixing an empty string turns each value into text, including null; a missing
            // district shows null and a null record gives the title PWMU - null.
            mnregaFundTextString = "" + mAssetsDataMNregaFund;
            facilityTypeTextString = "" + mAssetsDataFacilityType;
            // The id is bracketed, so id 17 appears as [17] and a null id as [null].
            idTextString = "[" + mAssetsDataId + "]";
            districtTextString = "" + mAssetsDataDistrictName;
            titleTextString = "" + ("PWMU - " + mAssetsDataBlockName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            TextViewBindingAdapter.setText(this.districtText, districtTextString);
            TextViewBindingAdapter.setText(this.idText, idTextString);
            // The block name is passed as is, without the string conversion the other fields get.
            TextViewBindingAdapter.setText(this.blockText, mAssetsDataBlockName);
            TextViewBindingAdapter.setText(this.mnregaFundText, mnregaFundTextString);
            TextViewBindingAdapter.setText(this.facilityTypeText, facilityTypeTextString);
        }
    }
}
