/*
 * Keeps final references to a list screen's views: a RecyclerView, an action button, a text view,
 * a divider, the app bar and toolbar, and an included header exposed as an ItemHeaderBinding. It
 * declares no variables; ViewDataBinding is constructed first and each reference is then stored
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialButton actionButton;
    public final TextView textView;
    /**
     * Nested binding; its views are reached through it, not as fields here.
     */
    public final ItemHeaderBinding item;
    public final RecyclerView list;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, MaterialButton actionButton, TextView textView,
            ItemHeaderBinding item, RecyclerView list, AppBarLayout appBar,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.actionButton = actionButton;
        this.textView = textView;
        this.item = item;
        this.list = list;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

}
