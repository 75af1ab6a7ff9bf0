/*
 * Abstract base for a trainer item layout: it holds twenty-three view references, set once by the
 * subclass through the constructor and exposed as public final fields. It also has a protected
 * TrainerModel field and an abstract setter through which a subclass receives the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrainerModelBinding extends ViewDataBinding {


    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to a subclass.
     */
    public final com.google.android.material.card.MaterialCardView actionCard;
    public final android.widget.ImageView photo;
    public final com.google.android.material.card.MaterialCardView pcrd;
    public final android.view.View hadr;
    public final android.widget.TextView nameText;
    public final android.widget.TextView roleText;
    public final android.widget.TextView phoneText;

    public final android.widget.TextView statusText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView thirdLabel;
    public final android.widget.TextView l4;
    public final android.widget.TextView fifthLabel;
    public final android.widget.TextView sixthLabel;
    public final android.widget.TextView seventhLabel;
    public final android.widget.TextView fourthLabel;
    public final android.widget.TextView ninthLabel;
    public final android.widget.TextView thirdIcon;
    public final android.widget.TextView eighthLabel;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView secondLabel;
    public final android.view.View dl;

    /**
     * Not assigned anywhere in this class, so it holds null unless a subclass sets it.
     */
    protected in.nic.bhopal.sbmodf.activity.training.model.TrainerModel mTrainerModel;

    /**
     * Views arrive by position, from hadr first to dateText last, so a subclass must pass them in
     * exactly this sequence; swapping two views of the same type compiles but binds the wrong
     * view.
     */
    protected TrainerModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View hadr, android.widget.TextView nameText, android.widget.TextView roleText, android.widget.TextView phoneText, android.widget.ImageView photo, com.google.android.material.card.MaterialCardView pcrd, android.widget.TextView statusText, android.widget.ImageView statusIcon, android.widget.TextView thirdLabel, android.view.View dl, android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView secondLabel, com.google.android.material.card.MaterialCardView actionCard, android.widget.TextView l4, android.widget.TextView fifthLabel, android.widget.TextView sixthLabel, android.widget.TextView seventhLabel, android.widget.TextView fourthLabel, android.widget.TextView ninthLabel, android.widget.TextView thirdIcon, android.widget.TextView eighthLabel, android.widget.TextView dateText) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.hadr = hadr;
        this.nameText = nameText;
        this.roleText = roleText;
        this.phoneText = phoneText;
        this.photo = photo;
        this.pcrd = pcrd;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.thirdLabel = thirdLabel;
        this.dl = dl;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.actionCard = actionCard;
        this.l4 = l4;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.fourthLabel = fourthLabel;
        this.ninthLabel = ninthLabel;
        this.thirdIcon = thirdIcon;
        this.eighthLabel = eighthLabel;
        this.dateText = dateText;
    }

    /**
     * Subclasses implement this to receive the model; nothing in this class calls it.
     */
    public abstract void setTrainerModel(in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainerModel);
}
