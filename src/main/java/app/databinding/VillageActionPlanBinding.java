package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the VillageActionPlan field. Setting the plan is left to subclasses.
 */
public abstract class VillageActionPlanBinding extends ViewDataBinding {


    public final android.widget.ImageView mi;
    public final android.view.View sl;
    public final android.view.View rl;
    public final android.widget.ImageView fi;
    public final android.widget.ImageView si;
    public final android.widget.TextView tl;
    public final android.widget.TextView ts;
    public final android.widget.ImageView ti;
    public final android.widget.TextView ol;
    public final android.widget.TextView vol;

    protected in.nic.bhopal.sbmodf.db.model.VillageActionPlan villageActionPlan;

    /**
     * Views must be passed in this parameter order, not field order. Swapping two views of the
     * same type still compiles.
     */
    protected VillageActionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView mi, android.widget.TextView tl, android.view.View sl, android.widget.TextView ts, android.widget.ImageView fi, android.widget.ImageView si, android.view.View rl, android.widget.ImageView ti, android.widget.TextView ol, android.widget.TextView vol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mi = mi;
        this.tl = tl;
        this.sl = sl;
        this.ts = ts;
        this.fi = fi;
        this.si = si;
        this.rl = rl;
        this.ti = ti;
        this.ol = ol;
        this.vol = vol;
    }

    public abstract void setVillageActionPlan(in.nic.bhopal.sbmodf.db.model.VillageActionPlan villageActionPlan);
}
