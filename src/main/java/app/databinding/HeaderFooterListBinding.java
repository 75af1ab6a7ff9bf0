/*
 * Holds the views of a list screen: an app bar, a toolbar, a title, a RecyclerView, and included
 * header and progress footer layouts exposed as bindings. No property is bindable. After
 * ViewDataBinding is constructed, each view passed in is kept in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HeaderFooterListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ItemHeaderBinding headerView;

  /**
   * The footer is a ProgressBarBinding, so the views inside it are reached through this nested
   * binding.
   */
  @NonNull
  public final ProgressBarBinding footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  protected HeaderFooterListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final AppBarLayout appBar,
      @NonNull final ItemHeaderBinding headerView, @NonNull final ProgressBarBinding footerView,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView titleText,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerView = headerView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
