/*
 * Keeps references to a list screen with an extended floating add button, a RecyclerView, an
 * empty-message TextView, the app bar and toolbar. It also holds two nested bindings for included
 * layouts. A subclass supplies every view to the protected constructor, which stores each one in a
 * final field, and the class declares no data variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabListBinding4 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addButton;

    /**
     * The header and content entries are bindings of included layouts, so their views are read
     * through these objects, not directly from this class.
     */
    public final ItemHeaderBinding headerBinding;

    public final ProgressBarBinding contentBinding;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView emptyText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ExtendedFabListBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            ExtendedFloatingActionButton addButton,
            ItemHeaderBinding headerBinding,
            ProgressBarBinding contentBinding,
            RecyclerView recyclerView,
            TextView emptyText,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.addButton = addButton;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
