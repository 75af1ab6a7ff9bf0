/*
 * Carries the views of a list screen with a floating add button, a RecyclerView, an empty-message
 * TextView, the app bar and toolbar. It also holds two nested bindings for included layouts. A
 * subclass passes these to the protected constructor, which sets each final field once, and the
 * class binds no data of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

    public final ItemHeaderBinding headerBinding;

    public final ProgressBarBinding contentBinding;

    public final RecyclerView recyclerView;

    public final android.widget.TextView emptyText;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * Each parameter after localFieldCount has its own type, so the compiler catches a misordered
     * call from a subclass.
     */
    protected FabRecyclerBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FloatingActionButton addButton,
            ItemHeaderBinding headerBinding,
            ProgressBarBinding contentBinding,
            RecyclerView recyclerView,
            TextView emptyText,
            AppBarLayout appBar,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.addButton = addButton;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
