/*
 * Holds a list screen made of an app bar, a toolbar, a title, a RecyclerView and a floating action
 * button. Two included layouts are exposed as nested bindings, itemHeader and progressBar, and
 * their inner views are reached through those objects. There is no bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarFabListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FloatingActionButton fab;

    public final ItemHeaderBinding itemHeader;

    public final ProgressBarBinding progressBar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Here titleText comes before progressBar, unlike the otherwise similar FabToolbarBinding, so
     * a subclass must follow this class's own parameter order when it passes its arguments.
     */
    protected ToolbarFabListBinding(Object _bindingComponent, View _root, int localFieldCount, AppBarLayout appBar,
            FloatingActionButton fab, ItemHeaderBinding itemHeader, TextView titleText, ProgressBarBinding progressBar,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.itemHeader = itemHeader;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
