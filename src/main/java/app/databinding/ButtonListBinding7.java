/*
 * Keeps final references to a MaterialButton and a RecyclerView from one inflated layout, after
 * passing the binding component, root and observed field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding7 extends ViewDataBinding {

    public final MaterialButton button;
    public final RecyclerView list;

    protected ButtonListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.list = list;
    }

}
