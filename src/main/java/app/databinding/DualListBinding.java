/*
 * Abstract data binding class for a layout with two RecyclerViews, two MaterialButtons and a
 * TextView named emptyText. A concrete subclass hands all five views to the constructor, which
 * stores them in final public fields so callers can reach each view directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DualListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView emptyText;

    /**
     * Arguments are stored by name, so a subclass must pass the primary and secondary lists and
     * buttons in exactly this order. ViewDataBinding receives only the first three arguments.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton actionButton, RecyclerView primaryList, RecyclerView secondaryList,
                             MaterialButton secondaryButton, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.secondaryButton = secondaryButton;
        this.emptyText = emptyText;
    }
}
