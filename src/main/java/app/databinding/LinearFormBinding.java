/*
 * Abstract binding with no bound variable for a form built from LinearLayout rows and text views
 * under an app bar and toolbar. Its thirteen view references are final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LinearFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Six LinearLayout and five TextView parameters share types, so argument order is checked by
   * position alone. A subclass that swaps two same-typed arguments compiles yet wires the wrong
   * fields.
   */
  protected LinearFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, TextView titleText, TextView subtitleText,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView labelText,
      TextView valueText, TextView countText, LinearLayout bottomRow, AppBarLayout appBarLayout,
      Toolbar toolbar, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.labelText = labelText;
    this.valueText = valueText;
    this.countText = countText;
    this.bottomRow = bottomRow;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }
}
