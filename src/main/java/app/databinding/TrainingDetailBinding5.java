/*
 * Connects the views of the training preview layout to typed fields and fills them from a
 * Training. The constructor has ViewDataBinding.mapBindings walk the inflated tree and put each
 * view whose ID appears in sViewsWithIds into a numbered slot, then casts the slots and passes
 * them to the superclass in slot order. The layout has no binding expressions, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit. The
 * visible data arrives through bindTraining and bindStatus, which write to the views at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.R;

/**
 * Binding of R.layout.activity_preview_register_training (the class DataBinderMapperImpl creates for it): the views of TrainingDetailBinding4.
 */
public class TrainingDetailBinding5 extends TrainingDetailBinding4 {

    /**
     * Null because the layout has no include tags, so mapBindings has no child bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
     * numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.photo, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.startDateText, 7);
        sViewsWithIds.put(R.id.endDateText, 8);
        sViewsWithIds.put(R.id.venueText, 9);
        sViewsWithIds.put(R.id.durationText, 10);
        sViewsWithIds.put(R.id.organizerText, 11);
        sViewsWithIds.put(R.id.participantsText, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.row2, 14);
        sViewsWithIds.put(R.id.row3, 15);
        sViewsWithIds.put(R.id.row4, 16);
        sViewsWithIds.put(R.id.row5, 17);
        sViewsWithIds.put(R.id.row6, 18);
        sViewsWithIds.put(R.id.valueOne, 19);
        sViewsWithIds.put(R.id.valueTwo, 20);
        sViewsWithIds.put(R.id.valueThree, 21);
        sViewsWithIds.put(R.id.valueFour, 22);
        sViewsWithIds.put(R.id.valueFive, 23);
        sViewsWithIds.put(R.id.valueSix, 24);
        sViewsWithIds.put(R.id.valueSeven, 25);
        sViewsWithIds.put(R.id.valueEight, 26);
        sViewsWithIds.put(R.id.valueNine, 27);
        sViewsWithIds.put(R.id.valueTen, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.labelOne, 30);
        sViewsWithIds.put(R.id.labelTwo, 31);
        sViewsWithIds.put(R.id.statusCard, 32);
        sViewsWithIds.put(R.id.labelThree, 33);
        sViewsWithIds.put(R.id.labelFour, 34);
        sViewsWithIds.put(R.id.labelFive, 35);
        sViewsWithIds.put(R.id.labelSix, 36);
        sViewsWithIds.put(R.id.labelSeven, 37);
        sViewsWithIds.put(R.id.labelEight, 38);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public TrainingDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // 39 is the slot count: the 38 mapped IDs plus slot 0 for the root. Adding an ID to
        // sViewsWithIds needs this number raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private TrainingDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as localFieldCount means no observable objects are watched. Each cast must
        // match the class of the view with that ID in the layout, or construction fails with a
        // ClassCastException; for example, slot 6 must hold a MaterialButton.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (View) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (androidx.appcompat.widget.Toolbar) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because one bit is all this class tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable ID is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /** Shows the training to be registered: name, dates, place, days, participants and its details. */
    @Override
    public void bindTraining(in.nic.bhopal.sbmodf.activity.training.model.Training training) {
        // training must not be null, because its getters are called straight away. Call this on
        // the main thread, since the text is set directly and not through a rebind.
        this.training = training;
        nameText.setText(training.getName());
        startDateText.setText(training.getStartDate());
        endDateText.setText(training.getEndDate());
        venueText.setText(training.getPlace());
        // String.valueOf turns the count into text; passing an int straight to
        // TextView.setText(int) would treat it as a string resource ID, so a training of 5 days
        // shows "5" rather than looking up resource 5.
        durationText.setText(String.valueOf(training.getTrainingDays()));
        organizerText.setText(training.getTrainingType());
        participantsText.setText(String.valueOf(training.getParticipants()));
        valueOne.setText(training.getTopic());
        valueTwo.setText(String.valueOf(training.getNoOfMasterTrainer()));
    }

    /** Shows the chosen categories, joined by the screen. */
    @Override
    public void bindStatus(String statusText) {
        // Stored in the inherited field and shown unchanged in valueThree; TextView.setText shows
        // empty text for null.
        this.statusText = statusText;
        valueThree.setText(statusText);
    }
}
