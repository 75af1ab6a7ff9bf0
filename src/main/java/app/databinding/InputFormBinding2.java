/*
 * Holds typed references for a card-based input form: six text inputs, one dropdown, a title, two
 * labels, a footer text and an icon, under an app bar and toolbar. The constructor hands the root
 * view, binding component and observable-field count to ViewDataBinding, then fills each final
 * field once. There is no model variable or bind method, so the inputs are reachable only as views
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextInputEditText inputThird;

  public final TextInputEditText inputFourth;

  public final TextInputEditText inputFifth;

  public final AppBarLayout appBar;

  public final TextView footerText;

  public final TextInputEditText inputSixth;

  public final Toolbar toolbar;

  public final MaterialAutoCompleteTextView dropdown;

  /**
   * The six TextInputEditText parameters are interleaved with labels and layout views, and
   * inputSixth sits after footerText. Matching is purely positional, so an argument out of place
   * still compiles.
   */
  protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView iconImage, TextInputEditText inputFirst,
      TextInputEditText inputSecond, TextView labelFirst, TextView labelSecond,
      TextInputEditText inputThird, TextInputEditText inputFourth, TextInputEditText inputFifth,
      AppBarLayout appBar, TextView footerText, TextInputEditText inputSixth, Toolbar toolbar,
      MaterialAutoCompleteTextView dropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.appBar = appBar;
    this.footerText = footerText;
    this.inputSixth = inputSixth;
    this.toolbar = toolbar;
    this.dropdown = dropdown;
  }
}
