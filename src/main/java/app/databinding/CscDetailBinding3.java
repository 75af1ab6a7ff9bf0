/*
 * Binds a CSCData record and a row index onto eight text views of a detail screen that has a
 * ConstraintLayout root. The constructor finds every view, hands most of them to the parent type
 * and then calls invalidateAll, so the first pass writes every field. setCscData and setIndex,
 * called directly or through setVariable, store the value, set their own dirty bit and request a
 * rebind. executeBindings then takes a snapshot of the bits, clears them and updates only the
 * views whose source changed. The bits in mDirtyFlags are the state these methods share, and they
 * are always read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

public class CscDetailBinding3 extends CscDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to their slot in the bindings array: slots 9 to 24 hold views found by id,
     * slots 1 to 8 hold the bound value text views, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.rowLocation, 12);
        sViewsWithIds.put(R.id.rowVillage, 13);
        sViewsWithIds.put(R.id.rowGP, 14);
        sViewsWithIds.put(R.id.rowBlock, 15);
        sViewsWithIds.put(R.id.rowDistrict, 16);
        sViewsWithIds.put(R.id.rowReportedYear, 17);
        sViewsWithIds.put(R.id.rowUploadedPhoto, 18);
        sViewsWithIds.put(R.id.photoHeading, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.addImageLayout, 21);
        sViewsWithIds.put(R.id.captureImage, 22);
        sViewsWithIds.put(R.id.bottomView, 23);
        sViewsWithIds.put(R.id.btnSaveCSC, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public CscDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count: the root at 0, eight bound text views at 1 to 8, and sixteen
        // id-mapped views at 9 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CscDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; slot 21
        // (addImageLayout) goes first, as a CardView. If a slot holds a view of another type, the
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.valueEight.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all eight value views even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, and it is part of both masks used in executeBindings
            // (0x5 and 0x6), so it refreshes the CSC fields and the index together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 carries the CSCData and id 21 the index. Any other id leaves this binding
        // unchanged and returns false, and a value of the wrong type throws ClassCastException
        // from the cast.
        if (6 == variableId) {
            setCscData((CSCData) variable);
        }
        else if (21 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCscData(CSCData cscData) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new object.
        this.cscData = cscData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets its bit again and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cscDataName = null;
        java.lang.String cscDataReportedYear = null;
        java.lang.String stringValueOfIndex = null;
        java.lang.String cscDataDistrictName = null;
        java.lang.String cscDataVillage = null;
        CSCData cscData = this.cscData;
        java.lang.String cscDataGp = null;
        java.lang.String cscDataBlockName = null;
        java.lang.String cscDataLocation = null;
        java.lang.Integer index = this.index;

        // 0x5 is the cscData bit 0x1 or the invalidate-all bit 0x4. A call to setIndex alone (0x2)
        // skips this block and leaves the CSC text views untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null cscData, all seven locals stay null.
                if (cscData != null) {
                    // read cscData.name
                    cscDataName = cscData.getName();
                    // read cscData.reportedYear
                    cscDataReportedYear = cscData.getReportedYear();
                    // read cscData.districtName
                    cscDataDistrictName = cscData.getDistrictName();
                    // read cscData.village
                    cscDataVillage = cscData.getVillage();
                    // read cscData.gp
                    cscDataGp = cscData.getGp();
                    // read cscData.blockName
                    cscDataBlockName = cscData.getBlockName();
                    // read cscData.location
                    cscDataLocation = cscData.getLocation();
                }


                // read ("") + (cscData.reportedYear)
                cscDataReportedYear = ("") + (cscDataReportedYear);
                // read ("") + (cscData.districtName)
                cscDataDistrictName = ("") + (cscDataDistrictName);
                // read ("") + (cscData.gp)
                cscDataGp = ("") + (cscDataGp);
        }
        // Example: after setIndex(3) the flags are 0x2, so 0x2 & 0x5 is 0 and only this block
        // runs, giving valueSix the text "3". A null index gives "null".
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("") + (index)
                stringValueOfIndex = ("") + (index);
        }
        // Joining with an empty string turns a null reportedYear, districtName or gp into the text
        // "null", while name, blockName, location and village are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, cscDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, cscDataDistrictName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, cscDataGp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFour, cscDataBlockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFive, cscDataLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSeven, cscDataReportedYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEight, cscDataVillage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueSix, stringValueOfIndex);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cscData
        flag 1 (0x2L): index
    */
}
