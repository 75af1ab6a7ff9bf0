/*
 * Exposes the views of a list screen, two of which are nested binding objects, and declares no
 * bindable variable; a concrete subclass locates everything and passes it to the protected
 * constructor in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FloatingActionButton fab;

  /**
   * contentBinding and loadingBinding are binding objects rather than views, so the views inside
   * them are reached through those objects.
   */
  public final ItemHeaderBinding contentBinding;

  public final ProgressBarBinding loadingBinding;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final Toolbar toolbar;

  /**
   * Matched by position; the two binding parameters have different types, but reordering the
   * TextView or Toolbar arguments would be caught only at their declared types.
   */
  protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding contentBinding,
      ProgressBarBinding loadingBinding, RecyclerView recyclerView, TextView titleView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.contentBinding = contentBinding;
    this.loadingBinding = loadingBinding;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}
