/*
 * Holds a list screen with title and subtitle texts, a RecyclerView held as trainerRecycler, an
 * app bar and a toolbar. An included layout is exposed as the nested binding errorLayout. No model
 * is bound, so callers fill the list and texts directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding5 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ItemHeaderBinding errorLayout;

    public final RecyclerView trainerRecycler;

    public final TextView subtitleText;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * The subtitle comes before the title, and both come before the nested binding. A subclass
     * must pass both TextViews in this order, or the two texts swap.
     */
    protected ToolbarListBinding5(Object _bindingComponent, View _root, int localFieldCount, TextView subtitleText,
            TextView titleText, ItemHeaderBinding errorLayout, RecyclerView trainerRecycler, AppBarLayout appBar,
            Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.errorLayout = errorLayout;
        this.trainerRecycler = trainerRecycler;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
