/*
 * Holds two views of a layout, an add button and a RecyclerView, stored once by the constructor;
 * the class binds no data and sets no listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final RecyclerView recyclerView;

    protected ButtonListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton addButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
