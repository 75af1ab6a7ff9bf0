/*
 * Gives typed access to a layout that holds a RecyclerView and a MaterialButton. A concrete
 * subclass maps both views from the inflated root and hands them to the constructor; the
 * parameters come in button-then-list order and are assigned by name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding4 extends ViewDataBinding {
    // bindings
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;
    protected ButtonRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, RecyclerView recyclerView  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
