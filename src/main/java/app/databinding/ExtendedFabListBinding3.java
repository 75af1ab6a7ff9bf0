/*
 * Gives typed access to a list screen with an extended floating action button, a recycler, an
 * empty-state text and two nested bindings for a search bar and a progress state. There are no
 * bindable variables. The protected constructor stores each handle once, after superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabListBinding3 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    /**
     * These are nested bindings rather than plain views, so their own child views are reached
     * through these objects.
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
     * Several parameters share a type, so the call site must keep this exact order.
     */
    protected ExtendedFabListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBar, ExtendedFloatingActionButton fab,
                                      ItemHeaderBinding searchBar, ProgressBarBinding emptyState,
                                      RecyclerView recyclerView, TextView emptyText,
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
