/*
 * Keeps final references to a list screen's views: app bar, toolbar and title, a floating add
 * button, a RecyclerView, and an included header layout exposed as an ItemHeaderBinding. The class
 * declares no variables or bind methods; it passes setup data to ViewDataBinding and stores each
 * view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding6 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleText;
    public final FloatingActionButton addButton;
    public final ItemHeaderBinding item;
    public final RecyclerView list;
    public final Toolbar toolbar;

    protected FabListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextView titleText, FloatingActionButton addButton,
            ItemHeaderBinding item, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.addButton = addButton;
        this.item = item;
        this.list = list;
        this.toolbar = toolbar;
    }

}
