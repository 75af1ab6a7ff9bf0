/*
 * Abstract data binding class for a list screen with an app bar, toolbar, floating action button,
 * RecyclerView and an emptyText TextView. It also holds two nested bindings, contentSection and
 * headerSection. A concrete subclass passes all of them to the constructor. Screen code then fills
 * itemList and can toggle emptyText through these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarListBinding3 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * contentSection (an ItemHeaderBinding) and headerSection (a ProgressBarBinding) are child
     * bindings, not views. Their inner views are reached through those objects.
     */
    @NonNull
    public final ItemHeaderBinding contentSection;
    @NonNull
    public final ProgressBarBinding headerSection;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are stored in order under matching field names. Only the first three are passed to
     * ViewDataBinding.
     */
    protected ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding contentSection,
                                 ProgressBarBinding headerSection, RecyclerView itemList, TextView emptyText,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.contentSection = contentSection;
        this.headerSection = headerSection;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
