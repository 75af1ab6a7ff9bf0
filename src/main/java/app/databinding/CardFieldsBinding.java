/*
 * Holds a card's root, an image, a text input and a label as public final fields, each assigned
 * once from views a subclass has already looked up. The binding component, root and local field
 * count pass unchanged to ViewDataBinding, which owns observing and rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CardFieldsBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardRoot;
    public final ImageView imageView;
    public final TextInputEditText inputField;
    public final TextView tvLabel;

    protected CardFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.cardview.widget.CardView cardRoot, ImageView imageView, TextInputEditText inputField, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imageView = imageView;
        this.inputField = inputField;
        this.tvLabel = tvLabel;
    }

}
