/*
 * Binds a Village onto a village form screen. setVillage stores the object, sets bit 0x1 and
 * requests a rebind; the next executeBindings pass writes the village name, GP name, households
 * and population into text views. Whether the population value is null decides whether the
 * households and population rows, including the separator, are shown. Bit 0x2 marks a full
 * invalidation, set by the constructor, and triggers the same pass. The form's inputs, buttons and
 * cards are only looked up through the id map and passed to the parent constructor for other code
 * to use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public class VillageFormBinding5 extends VillageFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps 36 view ids to slots 8 to 43; slots 1 to 7 are views found by binding tags, and slot 0
     * is the root.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // No include tags in this layout.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tb, 8);
        VIEW_ID_MAP.put(R.id.toolbar, 9);
        VIEW_ID_MAP.put(R.id.heading, 10);
        VIEW_ID_MAP.put(R.id.villageDetail, 11);
        VIEW_ID_MAP.put(R.id.village_CL, 12);
        VIEW_ID_MAP.put(R.id.villageTitle, 13);
        VIEW_ID_MAP.put(R.id.gpTitle, 14);
        VIEW_ID_MAP.put(R.id.countLayout, 15);
        VIEW_ID_MAP.put(R.id.villagePopulationInput, 16);
        VIEW_ID_MAP.put(R.id.edtPopulation, 17);
        VIEW_ID_MAP.put(R.id.villageHouseInput, 18);
        VIEW_ID_MAP.put(R.id.edtTotalHome, 19);
        VIEW_ID_MAP.put(R.id.next, 20);
        VIEW_ID_MAP.put(R.id.radioTitle, 21);
        VIEW_ID_MAP.put(R.id.optionLayout, 22);
        VIEW_ID_MAP.put(R.id.watsLWMDDL, 23);
        VIEW_ID_MAP.put(R.id.form_CL, 24);
        VIEW_ID_MAP.put(R.id.sbmPermissibleAmountInput, 25);
        VIEW_ID_MAP.put(R.id.edtSbmPermissibleAmount, 26);
        VIEW_ID_MAP.put(R.id.sbmAmountInput, 27);
        VIEW_ID_MAP.put(R.id.edtSbmAmount, 28);
        VIEW_ID_MAP.put(R.id.minimumAmountFinanceCommissionInput, 29);
        VIEW_ID_MAP.put(R.id.edtMinimumAmountFinanceCommission, 30);
        VIEW_ID_MAP.put(R.id.amountUtilizedFromFinanceCommissionInput, 31);
        VIEW_ID_MAP.put(R.id.edtAmountUtilizedFromFinanceCommission, 32);
        VIEW_ID_MAP.put(R.id.manregaAmountInput, 33);
        VIEW_ID_MAP.put(R.id.edtManregaAmount, 34);
        VIEW_ID_MAP.put(R.id.totalAmountInput, 35);
        VIEW_ID_MAP.put(R.id.edtTotalAmount, 36);
        VIEW_ID_MAP.put(R.id.dateInput, 37);
        VIEW_ID_MAP.put(R.id.edtSwmDate, 38);
        VIEW_ID_MAP.put(R.id.addPdf, 39);
        VIEW_ID_MAP.put(R.id.docInPDFFormatMessage1, 40);
        VIEW_ID_MAP.put(R.id.docInPDFFormatMessage2, 41);
        VIEW_ID_MAP.put(R.id.btnSelectPDF, 42);
        VIEW_ID_MAP.put(R.id.submit, 43);
    }


    public VillageFormBinding5(DataBindingComponent bindingComponent, View root) {
        // 44 slots in the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, INCLUDES, VIEW_ID_MAP));
    }

    private VillageFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[39]
                , (TextInputLayout) bindings[31]
                , (ImageView) bindings[42]
                , (CardView) bindings[15]
                , (TextInputLayout) bindings[37]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextInputEditText) bindings[32]
                , (TextInputEditText) bindings[34]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[26]
                , (TextInputEditText) bindings[38]
                , (TextInputEditText) bindings[36]
                , (TextInputEditText) bindings[19]
                , (ConstraintLayout) bindings[24]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[3]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[29]
                , (MaterialButton) bindings[20]
                , (TextInputLayout) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[25]
                , (MaterialButton) bindings[43]
                , (AppBarLayout) bindings[8]
                , (Toolbar) bindings[9]
                , (TextInputLayout) bindings[35]
                , (ConstraintLayout) bindings[12]
                , (CardView) bindings[11]
                , (TextInputLayout) bindings[18]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[16]
                , (TextView) bindings[13]
                , (MaterialAutoCompleteTextView) bindings[23]
        );
        // Clearing each tagged view's tag removes the marker mapBindings used to find it; these
        // are the views written in executeBindings.
        this.gpNameText.setTag(null);
        this.householdsText.setTag(null);
        this.householdsLabel.setTag(null);
        this.separator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.populationText.setTag(null);
        this.populationLabel.setTag(null);
        this.villageNameText.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-bits mask with 0x2 and schedules the first pass; with no
        // village set yet, that pass sets null texts and hides the population and households rows.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setVillage that runs during the pass
        // schedules a new one instead of being lost.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Village village = this.mVillage;
        String villageNameGPName = null;
        String villageHomes = null;
        String villageNameVillageName = null;
        String villageNamePopulation = null;
        int villageNameVisibility = 0;
        // Runs for a new village (0x1) or a full invalidation (0x2); with a null village every
        // string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (village != null) {
                villageNameGPName = village.getGPName();
                // Values come as strings and go to setText unchanged; no number formatting happens
                // here.
                villageHomes = village.getVillageHouseholds();
                villageNameVillageName = village.getVillageName();
                villageNamePopulation = village.getVillagePopulation();
            }

            // Only the population is tested. A village with population "1200" and null households
            // shows both rows with empty households text; a null population hides both rows even
            // when households has a value.
            boolean villageNamePopulationBoolean = villageNamePopulation == null;


            if ((dirtyFlags & 0x3L) != 0) {
                if (villageNamePopulationBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden rows free their space.
            villageNameVisibility = villageNamePopulationBoolean ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextView view = this.gpNameText;
            TextViewBindingAdapter.setText(view, villageNameGPName);
            view = this.householdsText;
            TextViewBindingAdapter.setText(view, villageHomes);
            // The households row, its label and the separator share the population-based
            // visibility.
            this.householdsText.setVisibility(villageNameVisibility);
            this.householdsLabel.setVisibility(villageNameVisibility);
            this.separator.setVisibility(villageNameVisibility);
            TextView view1 = this.populationText;
            TextViewBindingAdapter.setText(view1, villageNamePopulation);
            TextView view2 = this.populationText;
            // The population value and its label follow the same rule.
            view2.setVisibility(villageNameVisibility);
            TextView view3 = this.populationLabel;
            view3.setVisibility(villageNameVisibility);
            TextView view4 = this.villageNameText;
            TextViewBindingAdapter.setText(view4, villageNameVillageName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while own bits are set; there is no include to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x2 alone already selects every view update in executeBindings.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void setVillage(Village Village) {

        this.mVillage = Village;
        synchronized (this) {
            // ORs in 0x1, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the variable id accepted in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 6 is accepted, and its value is cast to Village, so a value of another type
        // throws ClassCastException; other ids return false.
        if (6 == variableId) {
            setVillage((Village) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
