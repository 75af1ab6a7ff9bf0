/*
 * Holds a list screen's views: a title, a RecyclerView, an action button, and an app bar with a
 * toolbar, all fixed at construction. listView shows nothing until the holder gives it a layout
 * manager and an adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

  public final TextView titleView;

  public final RecyclerView listView;

  public final MaterialButton actionButton;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  /**
   * The five views must be passed in the order title, list, button, app bar, toolbar.
   */
  protected RecyclerButtonBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView titleView,
      final RecyclerView listView, final MaterialButton actionButton,
      final AppBarLayout appBar, final Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.listView = listView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
