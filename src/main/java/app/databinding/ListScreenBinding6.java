/*
 * Holds final references to a list screen's app bar, toolbar, title, floating action button and
 * recycler view, plus contentSection, a nested binding of type ItemHeaderBinding. The constructor
 * passes the first three arguments to ViewDataBinding and stores the rest by position.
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

public abstract class ListScreenBinding6 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A binding object rather than a view, so the views it holds are reached through it.
   */
  @NonNull
  public final ItemHeaderBinding contentSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleView, FloatingActionButton fab,
      ItemHeaderBinding contentSection, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleView = titleView;
    this.fab = fab;
    this.contentSection = contentSection;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
