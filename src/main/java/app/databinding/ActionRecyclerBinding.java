/*
 * Abstract data binding class for a layout with an action button and a RecyclerView called list. A
 * concrete subclass locates both views and hands them to the constructor, which stores them in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView list;

    /**
     * The first three arguments pass up to ViewDataBinding. The button and list are kept here so
     * callers can use them directly.
     */
    protected ActionRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton actionButton, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.list = list;
    }
}
