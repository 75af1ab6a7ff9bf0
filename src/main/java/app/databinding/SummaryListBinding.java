/*
 * Holds a summary list screen: a title text, a value text, an included header exposed as
 * ItemHeaderBinding, a RecyclerView, and an app bar with a toolbar. With no model or setter, the
 * caller fills the texts and attaches the list's adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SummaryListBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView valueView;

  public final ItemHeaderBinding summaryInclude;

  public final RecyclerView recyclerView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  /**
   * titleView and valueView share a type, so only their argument order tells them apart.
   */
  protected SummaryListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView titleView, final TextView valueView,
      final ItemHeaderBinding summaryInclude, final RecyclerView recyclerView,
      final AppBarLayout appBar, final Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.summaryInclude = summaryInclude;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
