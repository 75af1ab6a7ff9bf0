package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of a list with filter, add button and error layout; ErrorLayoutFilterAddBinding binds them.
 */
public abstract class ErrorLayoutFilterAddBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout actionBar;

    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addNewEntry;

    public final ItemHeaderBinding errorLayoutBinding;

    public final ProgressBarBinding progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ErrorLayoutFilterAddBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout actionBar,
            com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addNewEntry,
            ItemHeaderBinding errorLayoutBinding,
            ProgressBarBinding progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.addNewEntry = addNewEntry;
        this.errorLayoutBinding = errorLayoutBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
