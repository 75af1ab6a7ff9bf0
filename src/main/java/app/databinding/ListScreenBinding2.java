/*
 * Abstract base that keeps final references to a list screen's app bar, add button, list,
 * empty-state text and toolbar, plus the bindings of two included layouts, for a concrete subclass
 * to create and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final AppBarLayout          appBar;
    public final FloatingActionButton  addButton;
    /**
     * These two are child bindings of included layouts rather than views; their own views are
     * reached through them.
     */
    public final ItemHeaderBinding     contentBinding;
    public final ProgressBarBinding    progressBinding;
    public final RecyclerView          itemList;
    public final TextView              emptyText;
    public final Toolbar               toolbar;

    protected ListScreenBinding2(
            Object                bindingComponent,
            View                  root,
            int                   localFieldCount,
            AppBarLayout          appBar,
            FloatingActionButton  addButton,
            ItemHeaderBinding     contentBinding,
            ProgressBarBinding    progressBinding,
            RecyclerView          itemList,
            TextView              emptyText,
            Toolbar               toolbar) {
        // The base ViewDataBinding receives the component, root and observed-field count before
        // any reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.appBar          = appBar;
        this.addButton       = addButton;
        this.contentBinding  = contentBinding;
        this.progressBinding = progressBinding;
        this.itemList        = itemList;
        this.emptyText       = emptyText;
        this.toolbar         = toolbar;
    }
}
