/*
 * Holds the views of a list screen: a toolbar in an app bar, a RecyclerView, a floating add
 * button, a text view named emptyText, and nested bindings for a header section and a footer
 * section. All are assigned once in the constructor. No model variable is declared, so filling the
 * list and showing or hiding emptyText are done through these fields from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding5 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FloatingActionButton addButton;

    /**
     * headerSection and footerSection are nested bindings rather than views, so their inner views
     * are reached through their own fields.
     */
    public final ItemHeaderBinding headerSection;

    public final TextView emptyText;

    public final ProgressBarBinding footerSection;

    public final RecyclerView listView;

    public final Toolbar toolbar;

    protected FabListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FloatingActionButton addButton, ItemHeaderBinding headerSection,
        TextView emptyText, ProgressBarBinding footerSection, RecyclerView listView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.addButton = addButton;
        this.headerSection = headerSection;
        this.emptyText = emptyText;
        this.footerSection = footerSection;
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
