/*
 * Abstract base for a training-member list item. It holds two MaterialCardViews, four text views,
 * edit and delete images, and the TrainingMember being shown. Subclasses supply the setter that
 * receives the member.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public abstract class TrainingMemberItemBinding2 extends ViewDataBinding {

    /**
     * Holds whatever a subclass's setTrainingMember stores; it is null until then.
     */
    protected TrainingMember trainingMember;

    public final MaterialCardView cardDetail;
    public final TextView textTitle;
    public final TextView textDate;
    public final MaterialCardView cardMain;
    public final ImageView imageEdit;
    public final TextView textStatus;
    public final ImageView imageDelete;
    public final TextView textCount;

    /**
     * Each view argument goes straight into the final field of the same name; the parameter order
     * differs from the declaration order.
     */
    protected TrainingMemberItemBinding2(Object bindingComponent, View root, int localFieldCount, TextView textTitle,
            MaterialCardView cardMain, TextView textDate, TextView textStatus, ImageView imageEdit,
            ImageView imageDelete, MaterialCardView cardDetail, TextView textCount) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.cardMain = cardMain;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.imageEdit = imageEdit;
        this.imageDelete = imageDelete;
        this.cardDetail = cardDetail;
        this.textCount = textCount;
    }

    /**
     * Implemented by subclasses, which decide how the member is stored and rebound.
     */
    public abstract void setTrainingMember(TrainingMember trainingMember);
}
