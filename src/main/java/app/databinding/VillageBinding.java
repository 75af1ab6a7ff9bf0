/*
 * Holds the views of a village item card and the village it shows, for a binding subclass to fill
 * in. The constructor takes each view in order and keeps it in a public final field, and
 * setVillage is left abstract for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView districtText;

    @NonNull
    public final TextView blockText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    /**
     * Bindable gives village a property id; being protected, it is reached from outside only
     * through setVillage.
     */
    @Bindable
    protected Village village;

    /**
     * The parameter order must match the subclass's call, since many parameters share the TextView
     * type and a swap would still compile.
     */
    protected VillageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView nameText, TextView codeText, View divider, TextView districtText
        , TextView blockText, ConstraintLayout cardLayout, TextView countText, TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.divider = divider;
        this.districtText = districtText;
        this.blockText = blockText;
        this.cardLayout = cardLayout;
        this.countText = countText;
        this.statusText = statusText;
    }

    public abstract void setVillage(@Nullable Village village);
}
