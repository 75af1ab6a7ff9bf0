/*
 * Typed view holder for a layout with a toolbar in an app bar, a card and two linear panels named
 * left and right, with no bindable data. The subclass supplies each view to the constructor, which
 * initialises ViewDataBinding and then stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView card;

  /**
   * leftPanel and rightPanel share a type, so swapping them at the call site still compiles but
   * exchanges the two references.
   */
  protected AppBarCardBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LinearLayout leftPanel,
      @NonNull final LinearLayout rightPanel, @NonNull final AppBarLayout appBar,
      @NonNull final Toolbar toolbar, @NonNull final CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.card = card;
  }
}
