/*
 * Abstract base holding ten view references for a village action plan layout, set once from
 * subclass constructor arguments, with a protected VillageActionPlan field and an abstract setter
 * for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
     * Views are taken by position in this parameter order, which differs from the field order, so
     * arguments must follow the parameters; a swap between views of the same type compiles but
     * stores the wrong view.
     */
    protected VillageActionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView firstImage, android.widget.TextView titleText, android.view.View sl, android.widget.TextView subtitleText, android.widget.ImageView fi, android.widget.ImageView secondIcon, android.view.View rl, android.widget.ImageView ti, android.widget.TextView detailText, android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.sl = sl;
        this.subtitleText = subtitleText;
        this.fi = fi;
        this.secondIcon = secondIcon;
        this.rl = rl;
        this.ti = ti;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    public abstract void setVillageActionPlan(in.nic.bhopal.sbmodf.db.model.VillageActionPlan villageActionPlan);
}
