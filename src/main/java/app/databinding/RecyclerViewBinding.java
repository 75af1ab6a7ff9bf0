/*
 * Wraps a layout whose one bound view is a RecyclerView, stored once in the final listView field.
 * Nothing here sets an adapter or a layout manager, so both must be attached before the list shows
 * items.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView listView;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
