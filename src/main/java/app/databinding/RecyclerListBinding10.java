/*
 * Holds a MaterialButton and a RecyclerView for a button-and-list layout; it has no bound model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerListBinding10 extends ViewDataBinding {
    public final MaterialButton button;

    public final RecyclerView recyclerView;

    /**
     * The button comes before the recycler view, which is the same order as the fields.
     */
    protected RecyclerListBinding10(Object _bindingComponent, View _root, int localFieldCount, MaterialButton button,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
