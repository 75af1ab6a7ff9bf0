/*
 * Concrete binding for a village form screen. It shows a village's gram panchayat name,
 * households, population and name in seven tagged views, alongside twenty-nine id-mapped form
 * views such as amount inputs, a date field and a PDF picker. The only variable is a Village, set
 * through setVillage or setVariable with id 6. Setting it marks bit 1 dirty, notifies observers of
 * property 6 and requests a rebind. invalidateAll sets bit 2. executeBindings copies the village
 * strings into the labels and hides or shows the population-related views depending on whether the
 * population is null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public class VillageSwmFormBindingImpl extends VillageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the tagged views that receive village data, so id-mapped views start
        // at 8 and run to 36.
        viewIdMap.put(R.id.tb, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.heading, 10);
        viewIdMap.put(R.id.villageDetail, 11);
        viewIdMap.put(R.id.village_CL, 12);
        viewIdMap.put(R.id.villageTitle, 13);
        viewIdMap.put(R.id.gpTitle, 14);
        viewIdMap.put(R.id.radioTitle, 15);
        viewIdMap.put(R.id.radioValue, 16);
        viewIdMap.put(R.id.countLayout, 17);
        viewIdMap.put(R.id.form_CL, 18);
        viewIdMap.put(R.id.sbmPermissibleAmountInput, 19);
        viewIdMap.put(R.id.edtSbmPermissibleAmount, 20);
        viewIdMap.put(R.id.sbmAmountInput, 21);
        viewIdMap.put(R.id.edtSbmAmount, 22);
        viewIdMap.put(R.id.minimumAmountFinanceCommissionInput, 23);
        viewIdMap.put(R.id.edtMinimumAmountFinanceCommission, 24);
        viewIdMap.put(R.id.amountUtilizedFromFinanceCommissionInput, 25);
        viewIdMap.put(R.id.edtAmountUtilizedFromFinanceCommission, 26);
        viewIdMap.put(R.id.manregaAmountInput, 27);
        viewIdMap.put(R.id.edtManregaAmount, 28);
        viewIdMap.put(R.id.totalAmountInput, 29);
        viewIdMap.put(R.id.edtTotalAmount, 30);
        viewIdMap.put(R.id.dateInput, 31);
        viewIdMap.put(R.id.edtSwmDate, 32);
        viewIdMap.put(R.id.addPdf, 33);
        viewIdMap.put(R.id.docInPDFFormatMessage1, 34);
        viewIdMap.put(R.id.docInPDFFormatMessage2, 35);
        viewIdMap.put(R.id.btnSelectPDF, 36);
    }

    public VillageSwmFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-seven slots: the root, seven tagged views and twenty-nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewIdMap));
    }

    private VillageSwmFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot numbers. For example, slot 33
        // (addPdf) is passed first, and slots 1 to 7 appear among the label fields used in
        // executeBindings.
        super(bindingComponent, root, 0, (CardView) bindings[33], (TextInputLayout) bindings[25], (ImageView) bindings[36], (CardView) bindings[17], (TextInputLayout) bindings[31], (TextView) bindings[34], (TextView) bindings[35], (TextInputEditText) bindings[26], (TextInputEditText) bindings[28], (TextInputEditText) bindings[24], (TextInputEditText) bindings[22], (TextInputEditText) bindings[20], (TextInputEditText) bindings[32], (TextInputEditText) bindings[30], (ConstraintLayout) bindings[18], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[3], (TextInputLayout) bindings[27], (TextInputLayout) bindings[23], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[16], (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (AppBarLayout) bindings[8], (Toolbar) bindings[9], (TextInputLayout) bindings[29], (ConstraintLayout) bindings[12], (CardView) bindings[11], (TextView) bindings[1], (TextView) bindings[13]);
        // The seven village-bound views were located by binding tags, which are cleared once each
        // view is captured.
        this.labelOne.setTag((String) null);
        this.labelFour.setTag((String) null);
        this.labelFive.setTag((String) null);
        this.divider.setTag((String) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.noteText.setTag((String) null);
        this.statusText.setTag((String) null);
        this.footerText.setTag((String) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            this.setVillage((Village) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVillage(@Nullable Village village) {
        // The field is written before bit 1 is set, so executeBindings, which reads the field
        // after copying the flags, sees the new village.
        this.village = village;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners of property 6, then schedules executeBindings for the new value.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String villageTitleVillage = null;
        String villageVillageHouseholds = null;
        String villageVillageName = null;
        // The flags are copied to a local and cleared under the lock, so a change made during the
        // pass sets them again and gets its own pass.
        long dirtyFlagsLocal = 0L;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Village villageNameValue = this.village;

        int villageVillagePopulationJavaLangObjectNull = 0;
        String villageVillagePopulation = null;
        // Mask 3 covers bit 1 (new village) and bit 2 (full invalidation), so either one triggers
        // a refresh of all village fields.
        if ((dirtyFlagsLocal & 3L) != 0L) {
            // A null village leaves all four strings null, which clears the texts and counts as a
            // null population below.
            if (villageNameValue != null) {
                villageTitleVillage = villageNameValue.getGPName();
                villageVillageHouseholds = villageNameValue.getVillageHouseholds();
                villageVillageName = villageNameValue.getVillageName();
                villageVillagePopulation = villageNameValue.getVillagePopulation();
            }

            villageVillagePopulationJavaLangObjectNull = villageVillagePopulation == null ? 1 : 0;
            if ((dirtyFlagsLocal & 3L) != 0L) {
                // Records the null check as bit 8 when the population is null or bit 4 when it is
                // present; bit 8 then decides the visibility.
                dirtyFlagsLocal |= villageVillagePopulationJavaLangObjectNull != 0 ? 8L : 4L;
            }
        }

        int villageVillagePopulationJavaLangObjectNullVisibility = 0;
        // Only the null case computes a value, View.GONE. When a population is present the value
        // stays 0, which equals View.VISIBLE. For example, a null population sets bit 8 and hides
        // five views, while a present one such as "1200" sets bit 4 and leaves them visible.
        if ((dirtyFlagsLocal & 8L) != 0L) {
            villageVillagePopulationJavaLangObjectNullVisibility = villageVillagePopulationJavaLangObjectNull != 0 ? View.GONE : View.VISIBLE;
        }

        // All writes share one mask, so texts and visibility always update together in the same
        // pass.
        if ((dirtyFlagsLocal & 3L) != 0L) {
            // labelOne receives the GP name, labelFour the households, noteText the population and
            // footerText the village name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, villageTitleVillage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, villageVillageHouseholds);
            // labelFour, labelFive, divider, noteText and statusText all share the
            // population-based visibility.
            this.labelFour.setVisibility(villageVillagePopulationJavaLangObjectNullVisibility);
            this.labelFive.setVisibility(villageVillagePopulationJavaLangObjectNullVisibility);
            this.divider.setVisibility(villageVillagePopulationJavaLangObjectNullVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, villageVillagePopulation);
            this.noteText.setVisibility(villageVillagePopulationJavaLangObjectNullVisibility);
            this.statusText.setVisibility(villageVillagePopulationJavaLangObjectNullVisibility);
            // The village name is written on every refresh regardless of the population, and its
            // visibility is not changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, villageVillageName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since no child bindings are included.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 requests a full refresh. The constructor calls this method, so the first
            // pass writes the village fields even before setVillage is called, and with a null
            // village they come out cleared and hidden.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
