/*
 * Abstract binding with no bound variable that keeps an app bar, toolbar, title text, floating
 * action button, RecyclerView and a nested ItemHeaderBinding. All are final fields set once in the
 * constructor.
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

public abstract class FabListBinding7 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The content field is itself a binding, not a view; the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemHeaderBinding content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected FabListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleText, FloatingActionButton fab,
      ItemHeaderBinding content, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.fab = fab;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
