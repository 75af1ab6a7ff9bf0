/*
 * Matches the extended list binding field for field, except that the action button is a standard
 * FloatingActionButton. All seven handles are final and are set once by the protected constructor
 * after the superclass is initialised. No variable is bindable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding4 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * searchBar and emptyState are nested bindings, and their own views are reached through them.
     */
    @NonNull
    public final ItemHeaderBinding searchBar;
    @NonNull
    public final ProgressBarBinding emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional, so a subclass must pass the views in this order.
     */
    protected FabListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding searchBar,
        ProgressBarBinding emptyState, RecyclerView recyclerView, TextView emptyText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.searchBar = searchBar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

}
