/*
 * Fills a detail screen for one AssetsFSTPData record. setAssets and setPosition store their
 * value, set a dirty bit and request a rebind, and executeBindings turns the stored values into
 * text for seven TextViews. Bit 1 tracks the record, bit 2 the position and bit 4 a full rebind
 * from invalidateAll. Each group of views is rewritten only when its source or a full refresh is
 * pending. The other views mapped by id go to AssetsFstpDetailBinding as plain references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;

public class AssetsFstpDetailBinding2 extends AssetsFstpDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 22 hold views found by id; slots 1 to 7 are the seven value TextViews, which have
     * no entry here, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.appbar, 8);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.toolbar, 9);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.card_view, 10);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowLocation, 11);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowVillage, 12);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowGP, 13);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowBlock, 14);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowDistrict, 15);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.rowUploadedPhoto, 16);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.photoHeading, 17);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.recyclerView, 18);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.addImageLayout, 19);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.captureImage, 20);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.bottomView, 21);
        sViewsWithIds.put(in.nic.bhopal.sbmodf.R.id.btnSaveFSTP, 22);
    }

    public AssetsFstpDetailBinding2(DataBindingComponent bindingComponent, final View root) {
        // 23 slots cover the root, the seven value views and the fifteen id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AssetsFstpDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the card in slot 19
        // comes first and the value views from slots 1 to 7 come last.
        super(bindingComponent, root, 0, (CardView) bindings[19], (AppBarLayout) bindings[8], (View) bindings[21], (MaterialButton) bindings[22], (ImageView) bindings[20], (MaterialCardView) bindings[10], (TextView) bindings[17], (RecyclerView) bindings[18], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[12], (Toolbar) bindings[9], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3]);
        // -1 sets every bit until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The seven value views have their tags cleared after mapping, like the root.
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is neither setter bit, but it matches both masks 5 and 6 in executeBindings, so a
            // full refresh rewrites all seven texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the record and 21 the position, the same ids that notifyPropertyChanged sends;
        // any other id reaches the middle branch and returns false.
        if (6 == variableId) {
            setAssets((AssetsFSTPData) variable);
        } else if (21 != variableId) {
            variableSet = false;
        } else {
            // A value for id 21 that is not an Integer makes this cast throw ClassCastException;
            // null passes through.
            setPosition((Integer) variable);
        }
        return variableSet;
    }

    @Override
    public void setAssets(AssetsFSTPData Assets) {
        this.assets = Assets;
        synchronized (this) {
            // Bit 1 limits the next pass to the six record-driven views; valueSix stays unchanged
            // unless bit 2 or 4 is also set.
            this.mDirtyFlags |= 1;
        }
        // Observers of property 6 are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 2 selects only valueSix in the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading both fields once gives the whole pass one consistent record and position.
        AssetsFSTPData assets = this.assets;
        Integer position = this.position;
        String positionText = null;
        String category = null;
        String nameOfFacility = null;
        String blockName = null;
        String districtText = null;
        String gpText = null;
        String villagesTaggedText = null;
        // flag 1: assets changed, flag 2: position changed, flag 4: full rebind
        if ((5 & dirtyFlags) != 0) {
            String districtName = null;
            String gp = null;
            Integer noOfVillagesTagged = null;
            // A null record leaves every source null; "" + null then yields the text "null" for
            // district, GP and village count, while name, block and category stay null.
            if (assets != null) {
                category = assets.getCategory();
                nameOfFacility = assets.getNameOfFacility();
                districtName = assets.getDistrictName();
                gp = assets.getGp();
                blockName = assets.getBlockName();
                noOfVillagesTagged = assets.getNoOfVillagesTagged();
            }
            districtText = "" + districtName;
            gpText = "" + gp;
            // For example, 12 tagged villages become the text "12".
            villagesTaggedText = "" + noOfVillagesTagged;
        }
        if ((6 & dirtyFlags) != 0) {
            // Position 3 becomes "3"; a null position becomes "null".
            positionText = "" + position;
        }
        // With dirtyFlags 2, from setPosition alone, 5 & 2 is 0, so these six views keep their
        // text and only valueSix is updated.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, nameOfFacility);
            TextViewBindingAdapter.setText(this.valueTwo, districtText);
            TextViewBindingAdapter.setText(this.valueThree, gpText);
            TextViewBindingAdapter.setText(this.valueFour, blockName);
            TextViewBindingAdapter.setText(this.valueFive, category);
            TextViewBindingAdapter.setText(this.valueSeven, villagesTaggedText);
        }
        if ((dirtyFlags & 6) != 0) {
            // valueSix shows the position, not a field of the record.
            TextViewBindingAdapter.setText(this.valueSix, positionText);
        }
    }
}
