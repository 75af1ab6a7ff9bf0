/*
 * Declares the views of a village list item: an icon, a name, a code, two labels and their
 * ConstraintLayout container. There is also a slot for the Village shown. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding and stores each view
 * reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.slwm.model.Village;

public abstract class VillageItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The bound Village, visible to subclasses; null until something stores one.
     */
    protected Village village;

    /**
     * The container comes before the two labels here, unlike the field order; a subclass must pass
     * views in this parameter order.
     */
    protected VillageItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, TextView name, TextView code, ConstraintLayout container, TextView label1, TextView label2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
    }

}
