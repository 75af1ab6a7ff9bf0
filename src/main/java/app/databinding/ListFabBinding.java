/*
 * Holds references for a list screen: an app bar, toolbar, extended floating action button,
 * RecyclerView and empty-state text. It also holds two nested bindings for included header and
 * summary sections, and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ListFabBinding extends ViewDataBinding {

    /* AUTO-GENERATED FIELDS START */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    /**
     * headerSection and summarySection are binding objects rather than views, so their inner views
     * are reached through those bindings' own fields.
     */
    @NonNull
    public final ItemHeaderBinding headerSection;
    @NonNull
    public final ProgressBarBinding summarySection;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyState;
    @NonNull
    public final Toolbar toolbar;
    /* AUTO-GENERATED FIELDS END */

    /* AUTO-GENERATED METHODS START */
    protected ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            ExtendedFloatingActionButton fab, ItemHeaderBinding headerSection,
            ProgressBarBinding summarySection, RecyclerView itemList, TextView emptyState, Toolbar toolbar) {
        // Assignments follow the parameter order one to one; each parameter has a distinct type,
        // so a subclass cannot swap two arguments without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.headerSection = headerSection;
        this.summarySection = summarySection;
        this.itemList = itemList;
        this.emptyState = emptyState;
        this.toolbar = toolbar;
    }
    /* AUTO-GENERATED METHODS END */

}
