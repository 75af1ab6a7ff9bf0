/*
 * Gives typed access to a layout's single RecyclerView; a concrete subclass finds it in the
 * inflated root and passes it to the constructor, which stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding8 extends ViewDataBinding {
    // bindings
    public final RecyclerView recyclerView;
    protected RecyclerListBinding8(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.recyclerView = recyclerView;
    }
}
