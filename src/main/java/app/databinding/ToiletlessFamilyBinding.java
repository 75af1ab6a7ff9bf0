/*
 * Abstract base for a layout that shows one ToiletlessFamily. It holds final references to five
 * text views, two image views and a divider view, plus the family in mFamily, and it leaves
 * setFamily to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

public abstract class ToiletlessFamilyBinding extends ViewDataBinding {
    protected ToiletlessFamily mFamily;
    public final TextView ageText;
    public final TextView detailText;
    public final ImageView circleImage;
    public final View divider;
    public final TextView nameText;
    public final ImageView iconImage;
    public final TextView statusText;
    public final TextView addressText;

    /**
     * Views are passed positionally in field declaration order after the base ViewDataBinding
     * arguments, and a subclass must keep that order.
     */
    protected ToiletlessFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageText, TextView detailText, ImageView circleImage, View divider, TextView nameText, ImageView iconImage, TextView statusText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.detailText = detailText;
        this.circleImage = circleImage;
        this.divider = divider;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.addressText = addressText;
    }

    public abstract void setFamily(ToiletlessFamily family);
}
