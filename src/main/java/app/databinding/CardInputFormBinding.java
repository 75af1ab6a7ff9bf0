/*
 * Holds the views of a card form: a title, an image, two dropdowns, four text inputs and two
 * labels, alongside a toolbar in an app bar and a status text. A concrete subclass supplies all of
 * these through the protected constructor. That constructor first initialises ViewDataBinding and
 * then stores each view in a public final field. There is no bound model, so callers fill and read
 * the widgets themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CardInputFormBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputEditText input4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * input1 to input4 share TextInputEditText, and label1, label2, titleText and statusText share
   * TextView. dropdown2 is passed well away from dropdown, after label2. The compiler cannot catch
   * any two of these being swapped.
   */
  protected CardInputFormBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView card,
      @NonNull final TextView titleText, @NonNull final ImageView imageView,
      @NonNull final MaterialAutoCompleteTextView dropdown,
      @NonNull final TextInputEditText input1, @NonNull final TextInputEditText input2,
      @NonNull final TextInputEditText input3, @NonNull final TextInputEditText input4,
      @NonNull final TextView label1, @NonNull final TextView label2,
      @NonNull final MaterialAutoCompleteTextView dropdown2, @NonNull final AppBarLayout appBar,
      @NonNull final TextView statusText, @NonNull final Toolbar toolbar) {
    // The super call has to come first in Java; ViewDataBinding keeps the root and binding
    // component before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.imageView = imageView;
    this.dropdown = dropdown;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.label1 = label1;
    this.label2 = label2;
    this.dropdown2 = dropdown2;
    this.appBar = appBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }
}
