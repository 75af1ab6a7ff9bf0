package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the TrainerModel field tm. Binding the model is left to subclasses through
 * setTrainerModel.
 */
public abstract class TrainerModelBinding extends ViewDataBinding {


    public final com.google.android.material.card.MaterialCardView acrd;
    public final android.widget.ImageView pi;
    public final com.google.android.material.card.MaterialCardView pcrd;
    public final android.view.View hadr;
    public final android.widget.TextView name;
    public final android.widget.TextView rtype;
    public final android.widget.TextView ph;

    public final android.widget.TextView s;
    public final android.widget.ImageView si;
    public final android.widget.TextView l1;
    public final android.widget.TextView l4;
    public final android.widget.TextView l5;
    public final android.widget.TextView l6;
    public final android.widget.TextView l7;
    public final android.widget.TextView l8;
    public final android.widget.TextView l9;
    public final android.widget.TextView l10;
    public final android.widget.TextView l11;
    public final android.widget.TextView l12;
    public final android.widget.ImageView i1;
    public final android.widget.ImageView i2;
    public final android.widget.ImageView i3;
    public final android.view.View dl;

    /**
     * Nothing in this class assigns tm, so it stays null until a subclass sets it.
     */
    protected in.nic.bhopal.sbmodf.activity.training.model.TrainerModel tm;

    /**
     * Views must be passed in this parameter order, which differs from the field order. Many
     * parameters share a type, so a swap still compiles but binds the wrong view.
     */
    protected TrainerModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View hadr, android.widget.TextView name, android.widget.TextView rtype, android.widget.TextView ph, android.widget.ImageView pi, com.google.android.material.card.MaterialCardView pcrd, android.widget.TextView s, android.widget.ImageView si, android.widget.TextView l1, android.view.View dl, android.widget.ImageView i1, android.widget.ImageView i2, android.widget.ImageView i3, com.google.android.material.card.MaterialCardView acrd, android.widget.TextView l4, android.widget.TextView l5, android.widget.TextView l6, android.widget.TextView l7, android.widget.TextView l8, android.widget.TextView l9, android.widget.TextView l10, android.widget.TextView l11, android.widget.TextView l12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hadr = hadr;
        this.name = name;
        this.rtype = rtype;
        this.ph = ph;
        this.pi = pi;
        this.pcrd = pcrd;
        this.s = s;
        this.si = si;
        this.l1 = l1;
        this.dl = dl;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.acrd = acrd;
        this.l4 = l4;
        this.l5 = l5;
        this.l6 = l6;
        this.l7 = l7;
        this.l8 = l8;
        this.l9 = l9;
        this.l10 = l10;
        this.l11 = l11;
        this.l12 = l12;
    }

    public abstract void setTrainerModel(in.nic.bhopal.sbmodf.activity.training.model.TrainerModel trainerModel);
}
