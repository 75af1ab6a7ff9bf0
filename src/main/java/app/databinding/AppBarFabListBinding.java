/*
 * Exposes the views of a list screen: an app bar with toolbar, a floating action button, a
 * RecyclerView, a TextView named emptyText, and two included layouts bound as a header and a
 * progress footer. Nothing here is bindable. A concrete subclass builds the instance and passes
 * every view to the protected constructor, which stores each one in a public final field.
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

public abstract class AppBarFabListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * headerView and footerView are bindings of included layouts, so their inner views are reached
   * through them and not through this class.
   */
  @NonNull
  public final ItemHeaderBinding headerView;

  @NonNull
  public final ProgressBarBinding footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarFabListBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final AppBarLayout appBar,
      @NonNull final FloatingActionButton fab, @NonNull final ItemHeaderBinding headerView,
      @NonNull final ProgressBarBinding footerView, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView emptyText, @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.headerView = headerView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }
}
