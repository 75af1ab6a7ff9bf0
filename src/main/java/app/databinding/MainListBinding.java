/*
 * Holds final references to a list screen's app bar, toolbar, floating action button, recycler
 * view and emptyView text view, together with two nested bindings. No data variable or setter is
 * declared. The constructor forwards the first three arguments to ViewDataBinding and stores the
 * remaining seven by position.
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

public abstract class MainListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * searchSection is an ItemHeaderBinding and listSection a ProgressBarBinding, so their inner
   * views are reached through these objects rather than directly.
   */
  @NonNull
  public final ItemHeaderBinding searchSection;

  @NonNull
  public final ProgressBarBinding listSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Toolbar toolbar;

  protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding searchSection,
      ProgressBarBinding listSection, RecyclerView recyclerView, TextView emptyView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.searchSection = searchSection;
    this.listSection = listSection;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }
}
