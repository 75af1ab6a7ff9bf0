/*
 * Holds the views of a list screen: an extended floating action button, a RecyclerView, an
 * empty-state text, two included layouts and the toolbar and app bar. Each is stored once by the
 * constructor, and the class binds no data.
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

public abstract class ListWithFabBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    /**
     * headerLayout and progressLayout are bindings of included layouts, so their inner views are
     * reached through them rather than through View references.
     */
    @NonNull
    public final ItemHeaderBinding headerLayout;

    @NonNull
    public final ProgressBarBinding progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    protected ListWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ExtendedFloatingActionButton fab, ItemHeaderBinding headerLayout,
        ProgressBarBinding progressLayout, RecyclerView recyclerView, TextView emptyText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
