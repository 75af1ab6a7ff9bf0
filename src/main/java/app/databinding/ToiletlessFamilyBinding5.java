/*
 * Binds a family detail screen: a RelativeLayout root whose bottom LinearLayout includes
 * village_layout, plus text views for head name, family ID, eligibility, gender and two category
 * codes, and a details panel. setFamily stores the model, sets bit 0x2 and schedules a rebind.
 * executeBindings reads the model once and derives the ID string and the panel's visibility from
 * the eligibility flag. It writes those values through TextViewBindingAdapter and BindingUtils,
 * then runs the included village binding. A change in the included binding sets only bit 0x1,
 * which reruns the child but not this layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

public class ToiletlessFamilyBinding5 extends ToiletlessFamilyBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The include sits inside slot 1 (bottomLayout) and its binding takes slot 9. Slots 2 to 8
        // are the expression-bound views and 10 to 15 are id-mapped, 16 in total.
        includes.setIncludes(1, new String[] {"village_layout"},
            new int[] {9}, new int[] { R.layout.village_layout});
        viewIds.put(R.id.tb, 10);
        viewIds.put(R.id.toolbar, 11);
        viewIds.put(R.id.title, 12);
        viewIds.put(R.id.bottomView, 13);
        viewIds.put(R.id.btnSave, 14);
        viewIds.put(R.id.btnCancel, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView headNameText;
    @NonNull
    private final TextView samagraIdText;
    @NonNull
    private final TextView eligibleView;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView cardCategoryText;
    @NonNull
    private final TextView castCategoryText;

    public ToiletlessFamilyBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private ToiletlessFamilyBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field 0 is the included village binding. The casts follow
        // the superclass parameter order, not slot numbers, so bindings[13] comes first.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (SwachhagrahiVillageBinding2) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.headNameText = (TextView) bindings[2];
        this.headNameText.setTag(null);
        this.samagraIdText = (TextView) bindings[3];
        this.samagraIdText.setTag(null);
        this.eligibleView = (TextView) bindings[4];
        this.eligibleView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[5];
        this.detailsLayout.setTag(null);
        this.genderText = (TextView) bindings[6];
        this.genderText.setTag(null);
        this.cardCategoryText = (TextView) bindings[7];
        this.cardCategoryText.setTag(null);
        this.castCategoryText = (TextView) bindings[8];
        this.castCategoryText.setTag(null);
        setContainedBinding(villageLayout);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 means the included binding changed, 0x2 a new family, 0x4 a full invalidation. The
     * value is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the village layout.
        villageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work is run by executeBindings here, so it counts as
        // pending for this binding.
        if (villageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the family variable
        if (6 == variableId) {
            // Any type other than ToiletlessFamily fails the cast with ClassCastException; null is
            // accepted and shows the defaults.
            setFamily((in.nic.bhopal.sbmodf.db.model.ToiletlessFamily) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFamily(@Nullable in.nic.bhopal.sbmodf.db.model.ToiletlessFamily Family) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads the new
        // family.
        this.mFamily = Family;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask that executeBindings checks, so a new family always
            // rewrites the views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setFamily during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what a null family shows: name null, ID 0 written as "0", eligibility
        // false so detailsLayout is hidden, and each code 0.
        boolean familyIsHouseHoldEligibleForIncentiveAmount = false;
        int familyCast_Category = 0;
        java.lang.String familyHead_Name = null;
        long familySamagra_Family_ID = 0;
        int familyGender = 0;
        int familyCard_Category = 0;
        int eligibleViewVisible = 0;
        java.lang.String familySamagra_Family_IDToString = null;
        in.nic.bhopal.sbmodf.db.model.ToiletlessFamily family = this.mFamily;

        // The mask 0x6 is bits 0x2 and 0x4. A change only in the included binding (0x1) skips this
        // block and the view writes, and just reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (family != null) {
                // read family.Cast_Category
                familyCast_Category = family.getCast_Category();
                // read family.Head_Name
                familyHead_Name = family.getHead_Name();
                // read family.Gender
                familyGender = family.getGender();
                // read family.Card_Category
                familyCard_Category = family.getCard_Category();
                familyIsHouseHoldEligibleForIncentiveAmount = family.isIs_Household_Eligible_For_Incentive_Amount();
                familySamagra_Family_ID = family.getSamagra_Family_ID();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(familyIsHouseHoldEligibleForIncentiveAmount) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // 0 is View.VISIBLE and 8 is View.GONE. An eligible family shows detailsLayout;
                // otherwise the panel is removed from the layout.
                eligibleViewVisible = familyIsHouseHoldEligibleForIncentiveAmount ? 0 : 8;

                // The long ID is turned into text with String.valueOf; for example 1234 becomes
                // "1234".
                familySamagra_Family_IDToString = String.valueOf(familySamagra_Family_ID);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headNameText, familyHead_Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samagraIdText, familySamagra_Family_IDToString);
            // The eligibility flag is used twice: BindingUtils.setYesNoText sets the text of
            // eligibleView, and the visibility on the next line shows or hides detailsLayout.
            app.util.BindingUtils.setYesNoText(this.eligibleView, familyIsHouseHoldEligibleForIncentiveAmount);
            this.detailsLayout.setVisibility(eligibleViewVisible);
            // Each code is passed to BindingUtils.setDdValueText together with a fixed number for
            // its field (1, 6 and 5). The text shown comes from that helper.
            app.util.BindingUtils.setDdValueText(this.genderText, 1, familyGender);
            app.util.BindingUtils.setDdValueText(this.cardCategoryText, 6, familyCard_Category);
            app.util.BindingUtils.setDdValueText(this.castCategoryText, 5, familyCast_Category);
        }
        // The included village binding runs on every pass, including passes where only bit 0x1 was
        // set.
        ViewDataBinding.executeBindingsOn(villageLayout);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Case 0 is the included village binding, the single local field declared in the
                // constructor.
                return onViewModelChanged((SwachhagrahiVillageBinding2) object, fieldId);
            }
        }
        return false;
    }
    private boolean onViewModelChanged(SwachhagrahiVillageBinding2 txtemp, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1. That bit lies outside the 0x6
        // mask, so it reruns only the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
        }
}
