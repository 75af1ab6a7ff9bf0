/*
 * Bundles the view references of a detail screen: three cards, a label, a value and a status text,
 * an app bar with its toolbar, and a nested binding for an embedded layout. Every field is final
 * and set once in the constructor. No data variable is declared, so callers fill the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cardBottom;

  /**
   * villageLayout is a nested binding, so its own views are reached through it, not through this
   * class.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 villageLayout;

  /**
   * cardTop, cardMiddle and cardBottom share the CardView type, so passing them out of order still
   * compiles and binds the wrong card. villageLayout comes last.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, TextView textLabel, TextView textValue, CardView cardMiddle,
      TextView textStatus, AppBarLayout appBar, Toolbar toolbar, CardView cardBottom,
      SwachhagrahiVillageBinding2 villageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.cardMiddle = cardMiddle;
    this.textStatus = textStatus;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.cardBottom = cardBottom;
    this.villageLayout = villageLayout;
  }
}
