/*
 * Holds an app bar, a title text view, an included header binding, a RecyclerView and a toolbar
 * from one layout. The constructor hands its first three arguments to ViewDataBinding and stores
 * the rest in the fields of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Toolbar-and-list layout. toolbarInclude is the binding of an included layout, not a view, so its
 * own views are reached through that binding.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView recyclerListTitle;

  public final ItemHeaderBinding toolbarInclude;

  /**
   * Only the view is held; nothing here sets its adapter or layout manager.
   */
  public final RecyclerView list;

  public final Toolbar viewRecyclerListToolbar;

  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView recyclerListTitle, ItemHeaderBinding toolbarInclude,
      RecyclerView list, Toolbar viewRecyclerListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerListTitle = recyclerListTitle;
    this.toolbarInclude = toolbarInclude;
    this.list = list;
    this.viewRecyclerListToolbar = viewRecyclerListToolbar;
  }
}
