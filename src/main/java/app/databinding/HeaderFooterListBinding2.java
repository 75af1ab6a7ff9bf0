/*
 * Holds typed views for a list screen with a title, an app bar with toolbar, and included header
 * and footer bindings around the RecyclerView. No model variable exists, so callers set the
 * adapter and show or hide the footer themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HeaderFooterListBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * header is an ItemHeaderBinding and footer a ProgressBarBinding; each gives access to the
     * views of its included layout.
     */
    public final ItemHeaderBinding header;

    public final ProgressBarBinding footer;

    public final RecyclerView list;

    public final TextView title;

    public final Toolbar toolbar;

    protected HeaderFooterListBinding2(Object bindingComponent, View root, int localFieldCount,
                                       AppBarLayout appBar,
                                       ItemHeaderBinding header,
                                       ProgressBarBinding footer,
                                       RecyclerView list,
                                       TextView title,
                                       Toolbar toolbar) {

        // Passes the root and observable-field count to the base class before assigning the final
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.footer = footer;
        this.list = list;
        this.title = title;
        this.toolbar = toolbar;
    }
}
