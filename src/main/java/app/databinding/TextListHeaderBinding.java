/*
 * Holds the views of a list screen: a title, a RecyclerView, a TextView named emptyText, an app
 * bar with a toolbar, and an included layout exposed as an ItemHeaderBinding named errorLayout.
 * After ViewDataBinding is initialised, each view is stored in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TextListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Typed as ItemHeaderBinding, the same binding class that several other classes in this package
   * expose as headerView.
   */
  @NonNull
  public final ItemHeaderBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  protected TextListHeaderBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final TextView titleText,
      @NonNull final ItemHeaderBinding errorLayout, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView emptyText, @NonNull final AppBarLayout appBar,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
