/*
 * Base binding for a list screen with an app bar, toolbar, floating action button, recycler list
 * and empty-state text. The header and footer are included layouts that are held as their own
 * bindings. Every field is final and set once in the constructor, and no bound variables are
 * declared here.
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

public abstract class AppBarListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Views inside the header and footer are reached through these nested bindings rather than
   * directly through this class.
   */
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final ProgressBarBinding footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding header,
      ProgressBarBinding footer, RecyclerView list, TextView empty, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.header = header;
    this.footer = footer;
    this.list = list;
    this.empty = empty;
    this.toolbar = toolbar;
  }
}
