/*
 * Holds the views of a basic list screen: a RecyclerView, an empty-state text, an included layout
 * of type ItemHeaderBinding, and the toolbar and app bar, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SimpleListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The included-layout binding type that FormListBinding and ListWithFabBinding call
     * headerLayout is named errorLayout here.
     */
    @NonNull
    public final ItemHeaderBinding errorLayout;

    @NonNull
    public final Toolbar toolbar;

    protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyText, ItemHeaderBinding errorLayout, RecyclerView recyclerView,
        AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
