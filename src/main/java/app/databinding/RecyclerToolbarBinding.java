/*
 * Assigns its six public final references once, in the constructor, for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Toolbar over a RecyclerView list, with no data variable. headerLayout and progressLayout are held as
 * binding objects of their own layouts, not as plain views.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final ItemHeaderBinding headerLayout;

    public final TextView titleText;

    public final ProgressBarBinding progressLayout;

    public final RecyclerView recyclerView;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    /**
     * The base constructor runs before any field is assigned, so none of the six fields is set
     * while it runs. Each argument is then stored exactly as passed.
     */
    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ItemHeaderBinding headerLayout, TextView titleText, ProgressBarBinding progressLayout,
                                     RecyclerView recyclerView, AppBarLayout appBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
