/*
 * Wraps a layout whose only referenced view is a RecyclerView, stored once after ViewDataBinding
 * is constructed with the binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {

    public final RecyclerView list;

    protected RecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
