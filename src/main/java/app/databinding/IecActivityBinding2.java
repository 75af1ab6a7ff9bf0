/*
 * Abstract data binding class for a screen built around a list of activity entries. It exposes a
 * LinearLayout container, header, title and subtitle texts, a RecyclerView, an app bar, a toolbar
 * and a nested binding called footer. It also holds one bindable IECActivityDetail that a concrete
 * subclass fills in through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

public abstract class IecActivityBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * footer is a child binding object, not a view. Views inside it are reached through this
     * object's own fields.
     */
    @NonNull
    public final SwachhagrahiVillageBinding2 footer;

    @Bindable
    protected IECActivityDetail mActivity;

    /**
     * The eight views and the nested binding are stored in order. Only the first three arguments
     * go to ViewDataBinding.
     */
    protected IecActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout container, TextView titleText, TextView subtitleText,
                                 RecyclerView list, AppBarLayout appBar, TextView headerText,
                                 Toolbar toolbar, SwachhagrahiVillageBinding2 footer) {
        super(_bindingComponent, _root, _localFieldCount);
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
     * Accepts null, so callers can clear the current activity detail.
     */
    public abstract void setActivity(@Nullable IECActivityDetail activity);
}
