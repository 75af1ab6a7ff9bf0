/*
 * Abstract binding with no bound variables that keeps a layout's card view and close button as
 * final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeButton;

  protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeButton = closeButton;
  }
}
