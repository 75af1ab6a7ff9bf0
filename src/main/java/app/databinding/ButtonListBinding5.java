/*
 * Pairs an action button with a RecyclerView, storing both once in final fields. No model is bound
 * and nothing here attaches an adapter, so the list stays empty until an adapter is set on
 * listView elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding5 extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final RecyclerView listView;

    protected ButtonListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.listView = listView;
    }
}
