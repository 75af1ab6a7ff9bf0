/*
 * Holds the four views of a MaterialCardView item: the card, an icon, a label and a content
 * LinearLayout. It declares no data variable, so callers fill these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    /**
     * Parameter order differs from field order. contentLayout is declared second but passed last.
     */
    protected MaterialCardItemBinding(Object object, View root, int visibility
            , MaterialCardView cardView
            , ImageView iconImage
            , TextView labelText
            , LinearLayout contentLayout) {
        super(object, root, visibility);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
    }
}
