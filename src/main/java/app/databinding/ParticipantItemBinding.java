/*
 * Fills a participant card with five text values taken from one participant: the bracketed id,
 * address, age, mobile number and name. setParticipant stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, converts each
 * value to text and writes all five views. The card, header and three row containers are mapped by
 * ID only so the superclass can expose them; they receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.Participant;

public class ParticipantItemBinding extends ParticipantBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * These IDs fill slots 6 to 10, above the five tagged text views in slots 1 to 5 and the root
     * in slot 0, so mapBindings needs 11 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.card_view, 6);
        VIEWS_WITH_IDS.put(R.id.headerLayout, 7);
        VIEWS_WITH_IDS.put(R.id.rowMobile, 8);
        VIEWS_WITH_IDS.put(R.id.rowAge, 9);
        VIEWS_WITH_IDS.put(R.id.rowAddress, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // 0x1: participant changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public ParticipantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private ParticipantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvFirst and so on up to slot 5 as tvFifth, matching the setTag calls
        // below.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[6]
                , (View) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared once the views are mapped, since the binding now holds direct
        // references to them.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root); invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setParticipant((Participant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setParticipant(Participant Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangObjectValueOfParticipantAgeAge1 = 0;
        // The participant is read once into a local, so the whole pass works from one object.
        Participant participant = mParticipant;
        int participantId = 0;
        java.lang.String valueString = null;
        java.lang.String valueParticipantName = null;
        java.lang.String valueString5 = null;
        java.lang.String valueString3 = null;
        java.lang.String participantAddress = null;
        java.lang.String valueParticipantMo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (participant != null) {
                    // read participant.participantName
                    valueParticipantName = participant.getParticipantName();
                    // read participant.mobileNumber
                    valueParticipantMo = participant.getMobileNumber();
                    // read participant.age
                    javaLangObjectValueOfParticipantAgeAge1 = participant.getAge();
                    // read participant.id
                    participantId = participant.getId();
                    // read participant.address
                    participantAddress = participant.getAddress();
                }

                // Concatenating with an empty string turns a null mobile number into the text
                // "null" and the int age into digits; for example, age 34 becomes "34".
                valueString = valueParticipantMo + "";
                valueString5 = javaLangObjectValueOfParticipantAgeAge1 + "";
                // The id is shown in brackets, so id 42 gives "[42]". With a null participant the
                // defaults give "[0]", "0", and "null" for both mobile and address, while the name
                // stays null and clears its view.
                valueString3 = "[" + participantId + "]";
                participantAddress = participantAddress + "";
        }
        // Mask 0x3 covers both a new participant and invalidateAll, so all five views are written
        // on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, valueString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, participantAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, valueString5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, valueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, valueParticipantName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
