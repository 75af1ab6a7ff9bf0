/*
 * Holds typed views for a list screen with a standard floating action button, a title, an app bar
 * with toolbar, and included header and footer bindings. No model is bound here, so callers set
 * the adapter and the button's listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final FloatingActionButton fab;

    /**
     * Nested bindings of included layouts; their views are reached through these objects.
     */
    public final ItemHeaderBinding header;

    public final ProgressBarBinding footer;

    public final RecyclerView list;

    public final TextView title;

    public final Toolbar toolbar;

    protected FabListBinding2(Object bindingComponent, View root, int localFieldCount,
                              AppBarLayout appBar,
                              FloatingActionButton fab,
                              ItemHeaderBinding header,
                              ProgressBarBinding footer,
                              RecyclerView list,
                              TextView title,
                              Toolbar toolbar) {

        // The base class stores the root and allocates localFieldCount observer slots before the
        // fields below are set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.header = header;
        this.footer = footer;
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }
}
