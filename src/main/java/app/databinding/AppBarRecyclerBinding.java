/*
 * Stores the views of a list screen with an app bar, an extended floating action button, a
 * RecyclerView, an empty-state text and included header and progress layouts, plus one bindable
 * String title. Views are fixed once by the constructor; the title comes in through setTitle,
 * which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ExtendedFloatingActionButton fab;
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

    @Bindable
    protected String mTitle;

    protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ExtendedFloatingActionButton fab, ItemHeaderBinding includeHeader,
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

    public abstract void setTitle(@Nullable String title);
}
