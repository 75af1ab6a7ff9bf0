package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of a list screen; RecyclerBinding4 binds them.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
