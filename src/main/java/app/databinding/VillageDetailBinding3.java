/*
 * Binds the activity_swmupdate layout, a form of text inputs, labels, cards and two buttons, and
 * holds the Village the form is about. The constructor has mapBindings put 40 ID-mapped views into
 * slots 1 to 40, casts them in slot order and passes them to the superclass. setVillage stores a
 * village and marks the binding dirty. The rebind that follows only clears the flag, because the
 * layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_swmupdate (the class DataBinderMapperImpl creates for it): the views of VillageFormBinding2.
 */
public class VillageDetailBinding3 extends VillageFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: the layout has no include tags.
        sIncludes = null;
        // ID-to-slot map; a slot number is the position of its cast in the private constructor, so
        // renumbering here without reordering there hands views to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoCard, 1);
        sViewsWithIds.put(R.id.nameLayout, 2);
        sViewsWithIds.put(R.id.photoView, 3);
        sViewsWithIds.put(R.id.detailCard, 4);
        sViewsWithIds.put(R.id.detailLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.field1, 8);
        sViewsWithIds.put(R.id.field2, 9);
        sViewsWithIds.put(R.id.field3, 10);
        sViewsWithIds.put(R.id.field4, 11);
        sViewsWithIds.put(R.id.field5, 12);
        sViewsWithIds.put(R.id.field6, 13);
        sViewsWithIds.put(R.id.field7, 14);
        sViewsWithIds.put(R.id.field8, 15);
        sViewsWithIds.put(R.id.field9, 16);
        sViewsWithIds.put(R.id.field10, 17);
        sViewsWithIds.put(R.id.label1, 18);
        sViewsWithIds.put(R.id.label2, 19);
        sViewsWithIds.put(R.id.label3, 20);
        sViewsWithIds.put(R.id.label4, 21);
        sViewsWithIds.put(R.id.label5, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.infoLayout1, 24);
        sViewsWithIds.put(R.id.infoLayout2, 25);
        sViewsWithIds.put(R.id.saveButton, 26);
        sViewsWithIds.put(R.id.infoText1, 27);
        sViewsWithIds.put(R.id.infoText2, 28);
        sViewsWithIds.put(R.id.infoLayout3, 29);
        sViewsWithIds.put(R.id.infoLayout4, 30);
        sViewsWithIds.put(R.id.cancelButton, 31);
        sViewsWithIds.put(R.id.appBar, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.infoLayout5, 34);
        sViewsWithIds.put(R.id.bottomLayout, 35);
        sViewsWithIds.put(R.id.summaryCard, 36);
        sViewsWithIds.put(R.id.infoLayout6, 37);
        sViewsWithIds.put(R.id.infoText3, 38);
        sViewsWithIds.put(R.id.infoLayout7, 39);
        sViewsWithIds.put(R.id.infoText4, 40);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public VillageDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 41 slots: the root plus 40 IDs, the highest slot being 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private VillageDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException; for example, slots 17 and 35 must be ConstraintLayouts and slots 26
        // and 31 MaterialButtons.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (View) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.button.MaterialButton) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.button.MaterialButton) bindings[31]
                , (com.google.android.material.appbar.AppBarLayout) bindings[32]
                , (androidx.appcompat.widget.Toolbar) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (android.widget.TextView) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the library can map the view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVillage(in.nic.bhopal.sbmodf.activity.slwm.model.Village village) {
        // Assigned outside the lock; only the flag update is synchronized.
        this.village = village;
        synchronized (this) {
            // OR keeps any bits already set; with a single bit, 0 becomes 1 and 1 stays 1.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass and does not run it here.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike setVillage, this assigns rather than ORs, leaving exactly the one bit set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Under the lock, so a bit set by setVillage on another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No declared variables; a village can only be passed through setVillage, because this
        // returns false for every ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
