/*
 * Holds the same three cards, title, app bar and toolbar as TripleCardBinding, plus an included
 * layout exposed as the binding emptyView. The constructor initialises ViewDataBinding and then
 * assigns each view once to a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TripleCardEmptyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding; the included layout's views are reached through its fields.
   */
  @NonNull
  public final SwachhagrahiVillageBinding2 emptyView;

  /**
   * The three CardView parameters come first and emptyView comes last; swapping two cards still
   * compiles but points each field at a different card.
   */
  protected TripleCardEmptyBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView cardOne,
      @NonNull final CardView cardTwo, @NonNull final CardView cardThree,
      @NonNull final AppBarLayout appBar, @NonNull final TextView titleText,
      @NonNull final Toolbar toolbar, @NonNull final SwachhagrahiVillageBinding2 emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.appBar = appBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }
}
