package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the included header layout that several list bindings expose as headerBinding. It
 * holds an icon, a label and their container.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ConstraintLayout container;

    public final TextView labelText;

    protected ItemHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            ConstraintLayout container,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
    }
}
