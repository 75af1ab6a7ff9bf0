/*
 * Holds the views of a list screen: a RecyclerView, an empty-state View with a retry button and a
 * title, the app bar and toolbar, and the ItemHeaderBinding of an included layout. The protected
 * constructor sets all of these once from the arguments a subclass supplies. Nothing is bound to
 * data here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    public final View emptyView;

    public final com.google.android.material.button.MaterialButton retryButton;

    public final android.widget.TextView titleText;

    /**
     * A nested binding rather than a view, so its own fields, such as its container and label, are
     * reached through this object.
     */
    public final ItemHeaderBinding headerBinding;

    public final RecyclerView recyclerView;

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final Toolbar toolbar;

    protected EmptyRecyclerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View emptyView,
            MaterialButton retryButton,
            TextView titleText,
            ItemHeaderBinding headerBinding,
            RecyclerView recyclerView,
            AppBarLayout appBar,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.emptyView = emptyView;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
