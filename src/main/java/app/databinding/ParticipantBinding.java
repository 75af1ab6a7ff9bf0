/*
 * Holds the views of a card that shows one Participant: the card itself, a divider, three
 * LinearLayouts and five TextViews. A subclass passes the resolved views to the constructor and
 * implements setParticipant to store the participant and update them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.Participant;

public abstract class ParticipantBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Participant mParticipant;

    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    /**
     * The arguments are positional and share types. Swapping two TextViews or two LinearLayouts
     * compiles, but the content ends up in the wrong view.
     */
    protected ParticipantBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardRoot
        , View divider
        , LinearLayout llFirst
        , LinearLayout llSecond
        , LinearLayout llThird
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
        , TextView tvFifth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.divider = divider;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    /**
     * Null is allowed. How the views react to it is left to the subclass.
     */
    public abstract void setParticipant(@Nullable Participant participant);
}
