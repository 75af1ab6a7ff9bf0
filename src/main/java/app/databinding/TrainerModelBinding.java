package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the TrainerModel field tm. Binding the model is left to subclasses through
 * setTrainerModel.
 */
public abstract class TrainerModelBinding extends ViewDataBinding {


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
     * Nothing in this class assigns tm, so it stays null until a subclass sets it.
     */
    protected in.nic.bhopal.sbmodf.activity.training.model.TrainerModel mTrainerModel;

    /**
     * Views must be passed in this parameter order, which differs from the field order. Many
     * parameters share a type, so a swap still compiles but binds the wrong view.
     */
    protected TrainerModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View hadr, android.widget.TextView name, android.widget.TextView rtype, android.widget.TextView ph, android.widget.ImageView pi, com.google.android.material.card.MaterialCardView pcrd, android.widget.TextView s, android.widget.ImageView si, android.widget.TextView l1, android.view.View dl, android.widget.ImageView i1, android.widget.ImageView i2, android.widget.ImageView i3, com.google.android.material.card.MaterialCardView acrd, android.widget.TextView l4, android.widget.TextView l5, android.widget.TextView l6, android.widget.TextView l7, android.widget.TextView l8, android.widget.TextView l9, android.widget.TextView l10, android.widget.TextView l11, android.widget.TextView l12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hadr = hadr;
        this.nameText = name;
        this.roleText = rtype;
        this.phoneText = ph;
        this.photo = pi;
        this.pcrd = pcrd;
        this.statusText = s;
        this.statusIcon = si;
        this.thirdLabel = l1;
        this.dl = dl;
        this.firstIcon = i1;
        this.secondIcon = i2;
        this.secondLabel = i3;
        this.actionCard = acrd;
        this.l4 = l4;
        this.fifthLabel = l5;
        this.sixthLabel = l6;
        this.seventhLabel = l7;
        this.fourthLabel = l8;
        this.ninthLabel = l9;
        this.thirdIcon = l10;
        this.eighthLabel = l11;
        this.dateText = l12;
    }

    public abstract void setTrainerModel(in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainerModel);
}
