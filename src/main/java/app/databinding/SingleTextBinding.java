/*
 * Exposes the single TextView of a layout that has no data variable, so callers set its text
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;
    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }
}
