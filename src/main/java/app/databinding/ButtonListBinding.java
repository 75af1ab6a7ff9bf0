/*
 * Gives direct, typed access to a layout's one button and one RecyclerView, with no model
 * variable, so callers set up the adapter and click handling themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final RecyclerView list;

    protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton button,
                                RecyclerView list) {

        // The fields are final, so this constructor is the only place they can be set.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.list = list;
    }
}
