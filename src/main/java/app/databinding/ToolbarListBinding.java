/*
 * Exposes the views of a screen with a toolbar, title, submit button and list, plus two nested
 * binding objects, and declares no bindable variable; a concrete subclass locates them and passes
 * them to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarListBinding extends ViewDataBinding {
  /**
   * toolbarBinding and progressBinding are binding objects of their own types rather than views,
   * so the views inside them are reached through those objects.
   */
  public final ItemHeaderBinding toolbarBinding;

  public final TextView titleView;

  public final MaterialButton submitButton;

  public final ProgressBarBinding progressBinding;

  public final RecyclerView recyclerView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  /**
   * Stored in the order received, with arguments matched by position and not by name.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding toolbarBinding, TextView titleView, MaterialButton submitButton,
      ProgressBarBinding progressBinding, RecyclerView recyclerView, AppBarLayout appBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.progressBinding = progressBinding;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
