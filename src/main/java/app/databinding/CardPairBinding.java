/*
 * Holds final references to two card views, a linear content layout, and the app bar with its
 * toolbar. Each is set once in the constructor, after ViewDataBinding receives the root view,
 * binding component and observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardPairBinding extends ViewDataBinding {
  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  /**
   * This has the same CardView type as cardView, so only argument position tells the two apart.
   */
  public final CardView footerCard;

  protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout contentLayout, AppBarLayout appBar, Toolbar toolbar,
      CardView footerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.footerCard = footerCard;
  }
}
