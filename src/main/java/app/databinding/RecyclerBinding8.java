/*
 * Holds one RecyclerView reference, set once by the protected constructor that a subclass calls,
 * on top of a ViewDataBinding base that binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding8 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerBinding8(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
