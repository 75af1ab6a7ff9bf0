/*
 * Holds three cards, a title and a toolbar in an app bar, for a screen with no bound model. The
 * constructor passes the binding component, root and field count to ViewDataBinding, then keeps
 * each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TripleCardBinding extends ViewDataBinding {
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
   * cardOne, cardTwo and cardThree all share CardView, so their order in the call decides which
   * card each field refers to.
   */
  protected TripleCardBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final CardView cardOne,
      @NonNull final CardView cardTwo, @NonNull final CardView cardThree,
      @NonNull final AppBarLayout appBar, @NonNull final TextView titleText,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.appBar = appBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
