/*
 * Holds the views of a training member item as public final fields: two cards, five image views, a
 * divider and twelve text views, plus the member object that subclasses display. The constructor
 * only forwards the component, root and local field count to ViewDataBinding, then stores each
 * view. Setting the member is left to a subclass's setTrainingMember.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

public abstract class TrainingMemberBinding3 extends ViewDataBinding{

    public final TextView addressText;

    public final ImageView actionIcon;

    public final TextView ageText;

    public final ImageView detailIcon;

    public final TextView labelText;

    public final TextView codeText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView designationText;

    public final View divider;

    public final ImageView iconImage;

    public final MaterialCardView itemCard;

    public final TextView roleText;

    public final TextView mobileText;

    public final TextView nameText;

    public final ImageView photoImage;

    public final MaterialCardView secondaryCard;

    public final ImageView statusIcon;

    public final TextView titleText;
    
    /**
     * Protected, so that a subclass's binding pass can read the member its setter stored.
     */
    protected TrainingMember mTrainingMember;
    
    public final TextView valueText;

    /**
     * The parameters come in a different order from the field declarations; for example, itemCard
     * is third and valueText is last. Subclass calls must follow this signature, not the field
     * list.
     */
    protected TrainingMemberBinding3(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView addressText, ImageView actionIcon,
                                     MaterialCardView itemCard, TextView ageText, ImageView detailIcon,
                                     TextView labelText, View divider, ImageView iconImage, ImageView photoImage,
                                     ImageView statusIcon, MaterialCardView secondaryCard, TextView codeText,
                                     TextView dateText, TextView countText, TextView designationText, TextView roleText,
                                     TextView mobileText, TextView nameText, TextView titleText, TextView valueText
    ) {
        // The superclass must be constructed before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.addressText = addressText;
        this.actionIcon = actionIcon;
        this.itemCard = itemCard;
        this.ageText = ageText;
        this.detailIcon = detailIcon;
        this.labelText = labelText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.statusIcon = statusIcon;
        this.secondaryCard = secondaryCard;
        this.codeText = codeText;
        this.dateText = dateText;
        this.countText = countText;
        this.designationText = designationText;
        this.roleText = roleText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    /**
     * The only way to supply data that this type declares. Each subclass decides how the member
     * reaches the views.
     */
    public abstract void setTrainingMember(TrainingMember trainingMember);

}
