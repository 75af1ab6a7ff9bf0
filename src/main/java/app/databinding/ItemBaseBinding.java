/*
 * Base binding that exposes a primary text, an icon image and a secondary text as public final
 * fields, set once by a subclass through the protected constructor, with no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView secondaryText;

    protected ItemBaseBinding(Object o, View view, int i, TextView primaryText, ImageView iconImage, TextView secondaryText) {
        super(o, view, i);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
    }
}
