/*
 * Abstract binding with no bound variables that keeps three card views, a LinearLayout, an app bar
 * and a toolbar of one layout as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardA;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CardView cardB;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cardC;

  /**
   * The three CardView parameters share a type. A subclass passing them in the wrong order would
   * compile yet wire cardA, cardB and cardC to the wrong cards.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardA, LinearLayout layout, CardView cardB, AppBarLayout appBarLayout,
      Toolbar toolbar, CardView cardC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardA = cardA;
    this.layout = layout;
    this.cardB = cardB;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.cardC = cardC;
  }
}
