/*
 * Keeps the seven views of a filterable list with an error layout, and also hands them to
 * FabListBinding2's constructor, so one set of views serves both types.
 */
package app.databinding;

import android.view.View;

/**
 * Views and variables of a list with filter button and error layout; ErrorLayoutFilterListBinding binds them.
 * The approve screen reads the same views as a FabListBinding2, whose fields stand in the same order.
 */
public abstract class ErrorLayoutFilterListBindingBase extends FabListBinding2 {
    public final com.google.android.material.appbar.AppBarLayout actionBar;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton applyFilter;

    /**
     * The included error layout's binding, not a view; its own views are reached through it.
     */
    public final ItemHeaderBinding errorLayoutBinding;

    public final ProgressBarBinding progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ErrorLayoutFilterListBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout actionBar,
            com.google.android.material.floatingactionbutton.FloatingActionButton applyFilter,
            ItemHeaderBinding errorLayoutBinding,
            ProgressBarBinding progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The arguments go to FabListBinding2 in the same order they arrive. Reordering them here
        // would put the superclass's views in the wrong positions, and the compiler would not
        // catch a swap between views of the same type.
        super(bindingComponent, root, localFieldCount, actionBar, applyFilter, errorLayoutBinding, progressBar, recyclerView,
                title, toolbar);
        this.actionBar = actionBar;
        this.applyFilter = applyFilter;
        this.errorLayoutBinding = errorLayoutBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
