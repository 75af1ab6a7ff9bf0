/*
 * Gives a list screen its header and content bindings for included layouts, a RecyclerView, an
 * empty-message TextView, the app bar and the toolbar. The protected constructor that a subclass
 * calls sets all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SimpleListBinding3 extends androidx.databinding.ViewDataBinding {

    public final ItemHeaderBinding headerBinding;

    public final ProgressBarBinding contentBinding;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView emptyText;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each parameter after localFieldCount has a distinct type, so the compiler rejects a call
     * that passes them out of order.
     */
    protected SimpleListBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ItemHeaderBinding headerBinding,
            ProgressBarBinding contentBinding,
            RecyclerView recyclerView,
            TextView emptyText,
            AppBarLayout appBar,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
