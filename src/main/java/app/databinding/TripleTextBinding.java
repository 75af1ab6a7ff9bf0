/*
 * Exposes three TextViews of a layout that has no data variable. Callers write to tvFirst,
 * tvSecond and tvThird directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    /**
     * Positional: the three TextViews share a type, so their order must match the layout.
     */
    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
