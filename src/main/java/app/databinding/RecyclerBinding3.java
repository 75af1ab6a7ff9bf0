/*
 * Wraps a layout holding a single RecyclerView, with no model variable, so callers set the adapter
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView list;

    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView list) {

        // Registers the root with the base class before the one final field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
}
