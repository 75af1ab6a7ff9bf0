/*
 * Holds typed references to the views of one detail screen (a container, title and subtitle texts,
 * a list, an app bar with toolbar, a header text and an included footer binding), plus an
 * IECActivityDetail model that a concrete subclass supplies through setDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class ActivityDetailBinding4 extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView list;

    public final AppBarLayout appBar;

    public final TextView headerText;

    public final Toolbar toolbar;

    /**
     * Binding of an included layout, so the footer's own views are reached through this object
     * rather than as fields here.
     */
    public final SwachhagrahiVillageBinding2 footer;

    /**
     * Remains null until a subclass's setDetail stores a value; protected so that subclass can
     * read it when it writes the views.
     */
    protected IECActivityDetail detail;

    protected ActivityDetailBinding4(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout container,
                                     TextView titleText,
                                     TextView subtitleText,
                                     RecyclerView list,
                                     AppBarLayout appBar,
                                     TextView headerText,
                                     Toolbar toolbar,
                                     SwachhagrahiVillageBinding2 footer) {

        // The base class registers the root view and sizes its observer table from localFieldCount
        // before any field below is assigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.list = list;
        this.appBar = appBar;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    /**
     * Abstract, so how a model reaches the views is decided entirely by the concrete subclass.
     */
    public abstract void setDetail(IECActivityDetail detail);
}
