/*
 * Stores the views of a list screen with a floating add button: app bar, toolbar, title,
 * RecyclerView and an empty-state image. It also holds two nested bindings for the included header
 * and content layouts. The protected constructor takes these in a fixed order from a subclass and
 * assigns each to a final field, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabAppBarListBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

    public final ItemHeaderBinding headerBinding;

    public final android.widget.TextView titleText;

    public final ProgressBarBinding contentBinding;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.ImageView emptyImage;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Every view parameter has a distinct type, so passing them out of order fails to compile
     * rather than wiring the wrong view.
     */
    protected FabAppBarListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            FloatingActionButton addButton,
            ItemHeaderBinding headerBinding,
            TextView titleText,
            ProgressBarBinding contentBinding,
            RecyclerView recyclerView,
            ImageView emptyImage,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.addButton = addButton;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.toolbar = toolbar;
    }
}
