/*
 * Abstract data binding class whose only view is a RecyclerView named list. A concrete subclass
 * supplies that view through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlainListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    protected PlainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
