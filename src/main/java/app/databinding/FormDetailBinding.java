/*
 * Holds typed references to a detail form inside a card: two dropdowns, four text inputs, two
 * labels, and a title, subtitle and icon, under an app bar and toolbar. It carries the same view
 * types as CardFormBinding2. However, inputThird and inputFourth come last in its constructor
 * instead of right after inputSecond, so code written to one binding's argument order does not fit
 * the other. Views are final and set once after ViewDataBinding receives the root view, binding
 * component and observable-field count.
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

public abstract class FormDetailBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconImage;

  /**
   * This is named dropdownFirst here, where CardFormBinding2 calls the matching view dropdown.
   */
  public final MaterialAutoCompleteTextView dropdownFirst;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final MaterialAutoCompleteTextView dropdownSecond;

  public final AppBarLayout appBar;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final TextInputEditText inputThird;

  public final TextInputEditText inputFourth;

  protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView iconImage,
      MaterialAutoCompleteTextView dropdownFirst, TextInputEditText inputFirst,
      TextInputEditText inputSecond, TextView labelFirst, TextView labelSecond,
      MaterialAutoCompleteTextView dropdownSecond, AppBarLayout appBar, TextView subtitleText,
      Toolbar toolbar, TextInputEditText inputThird, TextInputEditText inputFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dropdownFirst = dropdownFirst;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.dropdownSecond = dropdownSecond;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
  }
}
