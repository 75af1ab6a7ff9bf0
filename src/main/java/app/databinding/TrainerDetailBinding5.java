/*
 * Connects a 30-slot trainer preview layout to TrainerDetailBinding4. Every view comes from the id
 * table, nothing is included and no layout variable exists, so the dirty-flag methods only
 * schedule and clear an empty pass. Data reaches the screen through bindTrainer instead, which
 * stores the model and writes twelve TextViews directly from its getters. Because those writes
 * bypass executeBindings, a later invalidateAll or rebind neither repeats nor undoes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_preview_register_trainer (the class DataBinderMapperImpl creates for it): the views of TrainerDetailBinding4.
 */
public class TrainerDetailBinding5 extends TrainerDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; all 29 non-root slots come from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.codeText, 5);
        sViewsWithIds.put(R.id.detailLayoutA, 6);
        sViewsWithIds.put(R.id.detailLayoutB, 7);
        sViewsWithIds.put(R.id.detailLayoutC, 8);
        sViewsWithIds.put(R.id.detailLayoutD, 9);
        sViewsWithIds.put(R.id.detailLayoutE, 10);
        sViewsWithIds.put(R.id.dateText, 11);
        sViewsWithIds.put(R.id.phoneText, 12);
        sViewsWithIds.put(R.id.addressText, 13);
        sViewsWithIds.put(R.id.districtText, 14);
        sViewsWithIds.put(R.id.blockText, 15);
        sViewsWithIds.put(R.id.villageText, 16);
        sViewsWithIds.put(R.id.ageText, 17);
        sViewsWithIds.put(R.id.roleText, 18);
        sViewsWithIds.put(R.id.statusText, 19);
        sViewsWithIds.put(R.id.remarkText, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.countText, 22);
        sViewsWithIds.put(R.id.photoCard, 23);
        sViewsWithIds.put(R.id.extraTextA, 24);
        sViewsWithIds.put(R.id.extraTextB, 25);
        sViewsWithIds.put(R.id.extraTextC, 26);
        sViewsWithIds.put(R.id.extraTextD, 27);
        sViewsWithIds.put(R.id.extraTextE, 28);
        sViewsWithIds.put(R.id.extraTextF, 29);
    }

    private long mDirtyFlags = -1;

    public TrainerDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // 30 slots: the root at 0 and the id-mapped views at 1 to 29, each cast in the super call
        // below to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private TrainerDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.card.MaterialCardView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only marks the binding dirty and schedules a pass; no trainer is shown until bindTrainer
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means a trainer passed through setVariable is refused; it
        // has to go through bindTrainer.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** Shows the trainer to be registered: name, code, birth date, mobile, work place and the rest of the form. */
    @Override
    public void bindTrainer(in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainer) {
        // trainer must be non-null. It is stored first, and then each getter is called on it
        // without a check, so a null fails at getTrainerName after the field has already been set
        // to null.
        this.trainer = trainer;
        // Runs synchronously and calls TextView.setText, so it must be called on the main thread.
        nameText.setText(trainer.getTrainerName());
        codeText.setText(trainer.getTrainerCode());
        dateText.setText(trainer.getDOB());
        phoneText.setText(trainer.getMobileNumber());
        // Fields and views don't pair by name: the work place goes into addressText, the
        // designation into roleText, the employment type into statusText and the qualification
        // into remarkText.
        addressText.setText(trainer.getWorkPlace());
        roleText.setText(trainer.getDesigName());
        statusText.setText(trainer.getEmploymentType());
        remarkText.setText(trainer.getQualification());
        // The extra views take the gender, getEMail, the department and the specializations in
        // that order; extraTextE and extraTextF are not written.
        extraTextA.setText(trainer.getGender());
        extraTextB.setText(trainer.getEMail());
        extraTextC.setText(trainer.getDeptName());
        // districtText, blockText, villageText, ageText and countText are not touched here, so
        // they keep any text they already had.
        extraTextD.setText(trainer.getSpecializations());
    }
}
