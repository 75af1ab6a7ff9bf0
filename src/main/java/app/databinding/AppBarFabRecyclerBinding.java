/*
 * Gives typed access to a list screen made of an app bar with toolbar, a floating action button, a
 * RecyclerView with an empty-state text, and included header and progress layouts. It has no
 * bindable variables, so the constructor only sets up ViewDataBinding and stores the views a
 * subclass passes in.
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

public abstract class AppBarFabRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * Nested bindings: the included header and progress views are reached through these objects.
     */
    @NonNull
    public final ItemHeaderBinding includeHeader;
    @NonNull
    public final ProgressBarBinding includeProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;

    protected AppBarFabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding includeHeader,
        ProgressBarBinding includeProgress, RecyclerView recyclerView, TextView emptyText,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.includeHeader = includeHeader;
        this.includeProgress = includeProgress;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
