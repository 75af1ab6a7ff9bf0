/*
 * Base binding for a card layout. It exposes two cards, a linear container, an app bar and a
 * toolbar as final public fields that are assigned once in the constructor. It declares no bound
 * variables, so a subclass supplies all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView footerCard;

  protected AppBarCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout container, AppBarLayout appBar, Toolbar toolbar,
      CardView footerCard) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.footerCard = footerCard;
  }
}
