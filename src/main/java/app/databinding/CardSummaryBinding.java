/*
 * Bundles three cards, an app bar with toolbar and label, and a nested footer binding into one
 * object. The constructor stores all of them in final fields after the base class has taken the
 * root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding object, not a view. It belongs to an included layout and carries its own views, so
   * reach them through this field.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 footer;

  protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, CardView thirdCard, AppBarLayout appBar,
      TextView labelText, Toolbar toolbar, SwachhagrahiVillageBinding2 footer) {
    // The three CardView parameters are interchangeable by type, so their order alone decides
    // which card lands in firstCard, secondCard and thirdCard.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.appBar = appBar;
    this.labelText = labelText;
    this.toolbar = toolbar;
    this.footer = footer;
  }
}
