/*
 * Binds a screen built around one IECActivityDetail. It has a container with a title and subtitle,
 * a RecyclerView with an empty-state text, an app bar with a toolbar, and an included header
 * reached through its own SwachhagrahiVillageBinding2. The detail object arrives through
 * setActivityDetail, which a concrete subclass implements.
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

public abstract class IecActivityDetailBinding5 extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public final RecyclerView listView;

  public final AppBarLayout appBar;

  public final TextView emptyView;

  public final Toolbar toolbar;

  public final SwachhagrahiVillageBinding2 headerInclude;

  /**
   * The field is named mActivityDetail while the setter takes activityDetail. Nothing here writes
   * it, so it stays null unless a subclass does.
   */
  protected IECActivityDetail mActivityDetail;

  protected IecActivityDetailBinding5(final Object bindingComponent,
      final View root, final int localFieldCount, final LinearLayout container,
      final TextView titleView, final TextView subtitleView,
      final RecyclerView listView, final AppBarLayout appBar,
      final TextView emptyView, final Toolbar toolbar,
      final SwachhagrahiVillageBinding2 headerInclude) {
    // Stores root and sizes the observer slots from localFieldCount before the views are assigned.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listView = listView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.headerInclude = headerInclude;
  }

  public abstract void setActivityDetail(IECActivityDetail activityDetail);
}
