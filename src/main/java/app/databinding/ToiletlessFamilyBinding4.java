/*
 * Shows one ToiletlessFamily record: formatted insert date, server id in square brackets, village
 * and family id texts from string resources, lookup texts for the card, cast category and gender
 * codes, and a yes or no text for incentive eligibility. setToiletlessFamily or setVariable with
 * id 6 stores the record and raises bit 0x1, and invalidateAll raises 0x2. executeBindings takes
 * and clears the flags and, when either bit was set, rewrites all eight bound views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingUtils;
import app.util.TimeUtils;
import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public class ToiletlessFamilyBinding4 extends ToiletlessFamilyBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Ten views that need a reference but no binding get slots 9 to 18; the root and the eight
        // bound views take slots 0 to 8, so mapBindings is asked for 19.
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.topLayout, 9);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.schoolImage, 10);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.houseChief, 11);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.line, 12);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.imgDate, 13);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.familyEligibleForIncentive, 14);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.line1, 15);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.bplCategory, 16);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.line3, 17);
        viewIdMap.put(in.nic.bhopal.sbmodf.R.id.subCategory, 18);
    }
    private final ConstraintLayout rootLayout;
    // we initialize each binding to -1 to track them and make sure we run
    // data-binding in all cases.
    private long dirtyFlags = -1L;


    public ToiletlessFamilyBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private ToiletlessFamilyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so these casts must follow the superclass constructor's
        // parameter order; moving a view to another slot means changing both the map above and
        // this list.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.cardCategory.setTag(null);
        this.date.setTag(null);
        this.incentiveEligibility.setTag(null);
        this.gender.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.samagraFamilyId.setTag(null);
        this.serverId.setTag(null);
        this.castCategory.setTag(null);
        this.village.setTag(null);
        // setRootTag links the binding to its root view, and invalidateAll queues the first full
        // pass, so the views are filled even before a record is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setToiletlessFamily((in.nic.bhopal.sbmodf.db.model.ToiletlessFamily) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record before raising bit 0x1 so the scheduled pass reads the new one;
     * notifyPropertyChanged(6) informs listeners on this binding, and the views update only when
     * the pass runs.
     */
    @Override
    public void setToiletlessFamily(ToiletlessFamily toiletlessFamily) {
        this.toiletlessFamily = toiletlessFamily;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 nothing is observed, so every field change is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter called after this point
        // raises fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCast_Category = 0;
        boolean toiletlessFamilyIsIs_Household_Eligible_For_Incentive_Amount = false;
        java.lang.String mTextUtilsJoinToiletlessFamilyIdOnServer = null;
        in.nic.bhopal.sbmodf.db.model.ToiletlessFamily toiletlessFamily = this.toiletlessFamily;
        java.lang.String samagraFamilyIdText = null;
        long androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilySamagra_Family_ID = 0;
        int androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCard_Category = 0;
        java.lang.String formattedInsertDate = null;
        java.lang.String villageName = null;
        int androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyGender = 0;
        java.lang.String villageText = null;
        java.lang.String toiletlessFamilyIdOnServer = null;
        long androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyInsertDate = 0;

        // With a null record every code stays 0, the eligibility flag false, and the village name
        // and server id null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (toiletlessFamily != null) {
                // read toiletlessFamily.samagra_Family_ID
                androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilySamagra_Family_ID = toiletlessFamily.getSamagra_Family_ID();
                // read toiletlessFamily.card_Category
                androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCard_Category = toiletlessFamily.getCard_Category();
                // read toiletlessFamily.insertDate
                androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyInsertDate = toiletlessFamily.getInsertDate();
                // read toiletlessFamily.gender
                androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyGender = toiletlessFamily.getGender();
                // read toiletlessFamily.cast_Category
                androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCast_Category = toiletlessFamily.getCast_Category();
                // read toiletlessFamily.is_Household_Eligible_For_Incentive_Amount
                toiletlessFamilyIsIs_Household_Eligible_For_Incentive_Amount = toiletlessFamily.isIs_Household_Eligible_For_Incentive_Amount();
                // read toiletlessFamily.villageName
                villageName = toiletlessFamily.getVillageName();
                // read toiletlessFamily.idOnServer
                toiletlessFamilyIdOnServer = toiletlessFamily.getIdOnServer();
            }


            // read timeUtils.formatTimestamp(toiletlessFamily.insertDate)
            formattedInsertDate = TimeUtils.formatTimestamp(androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyInsertDate);
            // String concatenation renders a null id as "null", so the text is "[null]" for a
            // missing id and "[45]" for an id of "45".
            mTextUtilsJoinToiletlessFamilyIdOnServer = "[" + toiletlessFamilyIdOnServer + "]";
            villageText =
                    village.getResources().getString(in.nic.bhopal.sbmodf.R.string.village_text, villageName);
            // The family id goes in as a long format argument of the familyIdWithValue resource; a
            // null record formats 0.
            samagraFamilyIdText =
                    samagraFamilyId.getResources().getString(in.nic.bhopal.sbmodf.R.string.familyIdWithValue, androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilySamagra_Family_ID);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each code goes to BindingUtils.setDdValueText with a fixed integer per field, 6 for
            // the card, 1 for gender and 5 for cast category, passed through unchanged.
            BindingUtils.setDdValueText(this.cardCategory, 6, androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCard_Category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedInsertDate);
            // BindingUtils.setYesNoText turns the eligibility boolean into text; a null record
            // shows the false case.
            BindingUtils.setYesNoText(this.incentiveEligibility, toiletlessFamilyIsIs_Household_Eligible_For_Incentive_Amount);
            BindingUtils.setDdValueText(this.gender, 1, androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samagraFamilyId, samagraFamilyIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverId, mTextUtilsJoinToiletlessFamilyIdOnServer);
            BindingUtils.setDdValueText(this.castCategory, 5, androidxDatabindingViewDataBindingSafeUnboxToiletlessFamilyCast_Category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.village, villageText);
        }
    }

}
