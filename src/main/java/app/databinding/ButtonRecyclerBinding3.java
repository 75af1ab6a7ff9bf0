/*
 * Typed holder for a layout with a MaterialButton and a RecyclerView; with no bindable data, the
 * constructor only sets up ViewDataBinding and stores both views for callers to configure.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;

    protected ButtonRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
