package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the VillageActionPlan field. Setting the plan is left to subclasses.
 */
public abstract class VillageActionPlanBinding extends ViewDataBinding {


    public final android.widget.ImageView firstImage;
    public final android.view.View sl;
    public final android.view.View rl;
    public final android.widget.ImageView fi;
    public final android.widget.ImageView secondIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView ti;
    public final android.widget.TextView detailText;
    public final android.widget.TextView valueText;

    protected in.nic.bhopal.sbmodf.db.model.VillageActionPlan mVillageActionPlan;

    /**
     * Views must be passed in this parameter order, not field order. Swapping two views of the
     * same type still compiles.
     */
    protected VillageActionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView mi, android.widget.TextView tl, android.view.View sl, android.widget.TextView ts, android.widget.ImageView fi, android.widget.ImageView si, android.view.View rl, android.widget.ImageView ti, android.widget.TextView ol, android.widget.TextView vol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = mi;
        this.titleText = tl;
        this.sl = sl;
        this.subtitleText = ts;
        this.fi = fi;
        this.secondIcon = si;
        this.rl = rl;
        this.ti = ti;
        this.detailText = ol;
        this.valueText = vol;
    }

    public abstract void setVillageActionPlan(in.nic.bhopal.sbmodf.db.model.VillageActionPlan villageActionPlan);
}
