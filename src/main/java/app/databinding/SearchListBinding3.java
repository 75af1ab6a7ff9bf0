/*
 * Holds a searchable list screen: an auto-complete search input and a RecyclerView inside a
 * swipe-to-refresh container, under an app bar and toolbar. There is no bound model, so callers
 * wire up search suggestions, refresh callbacks and the list adapter through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class SearchListBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final MaterialAutoCompleteTextView searchInput;

    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    /**
     * The search input comes first and the app bar and toolbar last, which is not the field order.
     * A subclass must match this order when it passes its views.
     */
    protected SearchListBinding3(Object _bindingComponent, View _root, int localFieldCount,
            MaterialAutoCompleteTextView searchInput, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.searchInput = searchInput;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
