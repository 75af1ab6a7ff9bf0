/*
 * Gives typed access to a list screen's views: a header binding, a title, a floating action
 * button, a RecyclerView, and an app bar with a toolbar. The protected constructor initialises
 * ViewDataBinding and then stores each view once, so the references stay fixed for the binding's
 * life.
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

public abstract class FabListBinding extends ViewDataBinding {
  /**
   * A binding for an included header layout; its own fields expose that layout's views.
   */
  @NonNull
  public final ItemHeaderBinding headerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  protected FabListBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ItemHeaderBinding headerView,
      @NonNull final TextView titleText, @NonNull final FloatingActionButton fab,
      @NonNull final RecyclerView recyclerView, @NonNull final AppBarLayout appBar,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.titleText = titleText;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
