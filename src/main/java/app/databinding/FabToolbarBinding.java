/*
 * Holds a list screen made of an app bar, a toolbar, a title, a RecyclerView and a floating action
 * button. Two included layouts are exposed as their own nested bindings, toolbarInclude and
 * progressBar, so their inner views are reached through those objects rather than directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final ItemHeaderBinding toolbarInclude;

    public final ProgressBarBinding progressBar;

    public final Toolbar toolbar;

    /**
     * The two nested bindings come between fab and recyclerView. A subclass must build them before
     * calling this constructor and must pass them in this order.
     */
    protected FabToolbarBinding(Object _bindingComponent, View _root, int localFieldCount, AppBarLayout appBar,
            FloatingActionButton fab, ItemHeaderBinding toolbarInclude, ProgressBarBinding progressBar,
            RecyclerView recyclerView, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.toolbarInclude = toolbarInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
