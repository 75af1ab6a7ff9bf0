/*
 * Holds the views of a list screen with a floating action button, an image, a title, and two
 * included-layout bindings. It has the same shape as ExtendedFabListBinding2 except for the
 * FloatingActionButton type and the extra ImageView. The constructor copies each reference into a
 * final field after calling the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nested binding of the included header layout, with its own view fields.
   */
  @NonNull
  public final ItemHeaderBinding headerBinding;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as ProgressBarBinding whatever its name suggests, so it exposes that included layout's
   * views.
   */
  @NonNull
  public final ProgressBarBinding listBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  protected FabListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fab, ItemHeaderBinding headerBinding,
      TextView titleText, ProgressBarBinding listBinding, RecyclerView recyclerView,
      ImageView imageView, Toolbar toolbar) {
    // The base class takes the root view and binding component, and _localFieldCount sizes its
    // observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.listBinding = listBinding;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }
}
