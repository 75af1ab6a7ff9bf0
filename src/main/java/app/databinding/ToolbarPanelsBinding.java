/*
 * Exposes a toolbar inside an app bar and three linear panels named left, right and footer;
 * nothing is bindable. A concrete subclass passes these views to the protected constructor, which
 * initialises ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarPanelsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footerPanel;

  /**
   * All three panels are LinearLayout, so a swapped argument still compiles; footerPanel is the
   * last parameter, after toolbar.
   */
  protected ToolbarPanelsBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LinearLayout leftPanel,
      @NonNull final LinearLayout rightPanel, @NonNull final AppBarLayout appBar,
      @NonNull final Toolbar toolbar, @NonNull final LinearLayout footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.footerPanel = footerPanel;
  }
}
