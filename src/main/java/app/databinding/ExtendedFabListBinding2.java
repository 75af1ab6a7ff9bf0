/*
 * Ties a list screen together: an app bar with toolbar, a RecyclerView, an extended floating
 * action button, a text view, and two nested bindings for included layouts. The constructor stores
 * every reference in a final field once the base class has the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ExtendedFabListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * A nested binding rather than a view. The views of the included header layout are reached
   * through it.
   */
  @NonNull
  public final ItemHeaderBinding headerBinding;

  /**
   * Despite the field name, its type is ProgressBarBinding, so it exposes that included layout's
   * views, not a list.
   */
  @NonNull
  public final ProgressBarBinding listBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  protected ExtendedFabListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ExtendedFloatingActionButton extendedFab, ItemHeaderBinding headerBinding,
      ProgressBarBinding listBinding, RecyclerView recyclerView, TextView textView,
      Toolbar toolbar) {
    // The base class keeps the root view and sizes its observer table from _localFieldCount before
    // the fields below are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.extendedFab = extendedFab;
    this.headerBinding = headerBinding;
    this.listBinding = listBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
  }
}
