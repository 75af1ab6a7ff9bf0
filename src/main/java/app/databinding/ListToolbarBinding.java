/*
 * Holds a list screen's title and empty-message texts, RecyclerView, app bar, toolbar and the
 * nested ItemHeaderBinding of an included layout. The protected constructor stores each one once
 * from the arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ItemHeaderBinding headerBinding;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * titleText and emptyText share a type, so passing them in swapped order compiles but swaps
     * what the two fields show.
     */
    protected ListToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleText,
            ItemHeaderBinding headerBinding,
            RecyclerView recyclerView,
            TextView emptyText,
            AppBarLayout appBar,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
