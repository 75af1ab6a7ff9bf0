/*
 * Exposes the single RecyclerView of a list layout; it binds no model, so callers set the adapter
 * themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Stores the list view passed in by the subclass.
     */
    protected RecyclerOnlyBinding(Object _bindingComponent, View _root, int localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
