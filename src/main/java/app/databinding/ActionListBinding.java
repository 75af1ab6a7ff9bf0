/*
 * Abstract data binding class for a layout with one action button and one RecyclerView. A concrete
 * subclass finds both views and passes them to the constructor, which keeps them in final public
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView itemList;

    /**
     * ViewDataBinding gets only the component, the root and the local field count. The two views
     * go straight into the fields by name.
     */
    protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton actionButton, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }
}
