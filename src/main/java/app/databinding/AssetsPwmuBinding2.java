/*
 * Shows one PWMU asset's details: a title, district, block and facility type taken from
 * AssetsPWMUData, plus the selected index as text. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes only the labels tied to those bits. Bit 0x1 marks the asset, 0x2 the index, and 0x4,
 * set by invalidateAll, forces every label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;

public class AssetsPwmuBinding2 extends AssetsPwmuDetailBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.rowLocation, 9);
        sViewsWithIds.put(R.id.rowBlock, 10);
        sViewsWithIds.put(R.id.rowDistrict, 11);
        sViewsWithIds.put(R.id.rowUploadedPhoto, 12);
        sViewsWithIds.put(R.id.photoHeading, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.addImageLayout, 15);
        sViewsWithIds.put(R.id.captureImage, 16);
        sViewsWithIds.put(R.id.bottomView, 17);
        sViewsWithIds.put(R.id.btnSavePWMU, 18);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public AssetsPwmuBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0, the five labels at 1 to 5 found by their layout tags, and ids 6
        // to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AssetsPwmuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (androidx.cardview.widget.CardView) bindings[15], (com.google.android.material.appbar.AppBarLayout) bindings[6], (android.view.View) bindings[17], (com.google.android.material.button.MaterialButton) bindings[18], (android.widget.ImageView) bindings[16], (com.google.android.material.card.MaterialCardView) bindings[8], (android.widget.TextView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the labels removes the markers used to find them
        // during mapping.
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids accepted here are the same ones each setter passes to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled.
        if (6 == variableId) {
            setAssetsPwmu((AssetsPWMUData) variable);
        }
        else if (21 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setAssetsPwmu(AssetsPWMUData assetsPwmu) {
        AssetsPwmuBinding2.this.assetsPwmu = assetsPwmu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsPWMUData assetsPwmu = this.assetsPwmu;
        Integer selectedIndex = this.selectedIndex;
        java.lang.String facilityType = null;
        java.lang.String blockName = null;
        java.lang.String districtText = null;
        java.lang.String titleText = null;
        java.lang.String selectedIndexText = null;
        // Mask 0x5 means the asset changed or everything was invalidated. With a null asset all
        // three strings stay null, so labelTwo reads "null" and labelOne "PWMU - null"; with block
        // name "North" the title becomes "PWMU - North".
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String districtName = null;
            if (assetsPwmu != null) {
                facilityType = assetsPwmu.getFacilityType();
                districtName = assetsPwmu.getDistrictName();
                blockName = assetsPwmu.getBlockName();
            }
            districtText = "" + districtName;
            java.lang.String pwmuTitle = "PWMU - " + blockName;
            titleText = "" + pwmuTitle;
        }
        // Mask 0x6 covers an index change or a full invalidate; a selected index of 3 shows "3",
        // and a null index shows "null".
        if ((dirtyFlags & 0x6L) != 0) {
            selectedIndexText = "" + selectedIndex;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, districtText);
            // labelThree and labelFour get the raw getter values, so unlike the concatenated
            // labels they can receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, blockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, facilityType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, selectedIndexText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than adds to, the pending bits; 0x4 alone passes both masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
