/*
 * Holds a title, a RecyclerView, a toolbar inside an app bar and a nested ItemHeaderBinding for a
 * sub-layout, each set once in the constructor. No variable or setter is declared, so the list's
 * adapter and the title text are set through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ItemListWithToolbarBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * This is the same nested binding type that FabListBinding5 holds as headerSection.
     */
    public final ItemHeaderBinding itemSection;

    public final RecyclerView listView;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    protected ItemListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ItemHeaderBinding itemSection, RecyclerView listView, AppBarLayout appBar,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemSection = itemSection;
        this.listView = listView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
