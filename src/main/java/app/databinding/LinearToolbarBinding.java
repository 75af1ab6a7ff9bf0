/*
 * Gives typed access to three LinearLayout containers and an app bar with toolbar. It carries no
 * bindable data, so the containers are filled by code that writes to them through these final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LinearToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout thirdContainer;

  protected LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstContainer, LinearLayout secondContainer, AppBarLayout appBar,
      Toolbar toolbar, LinearLayout thirdContainer) {
    // The three LinearLayout parameters share a type, so only their order decides which container
    // each field holds. Reordering the call silently swaps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.thirdContainer = thirdContainer;
  }
}
