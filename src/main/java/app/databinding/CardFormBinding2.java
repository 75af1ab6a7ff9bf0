/*
 * Gives typed access to a form inside a card: two dropdowns, four text inputs, two labels, and a
 * title, subtitle and icon, under an app bar and toolbar. The constructor passes the root view,
 * binding component and observable-field count to ViewDataBinding, then stores each view in a
 * final field, so the set of views is fixed for the binding's life. There is no model variable or
 * bind method, so the inputs are reachable only as views through these fields.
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

public abstract class CardFormBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final MaterialAutoCompleteTextView dropdown;

  /**
   * The four inputs share one type, so only the constructor's argument position decides which view
   * lands in which field.
   */
  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final TextInputEditText inputThird;

  public final TextInputEditText inputFourth;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final MaterialAutoCompleteTextView dropdownSecond;

  public final AppBarLayout appBar;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  protected CardFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView iconImage,
      MaterialAutoCompleteTextView dropdown, TextInputEditText inputFirst,
      TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText inputFourth,
      TextView labelFirst, TextView labelSecond, MaterialAutoCompleteTextView dropdownSecond,
      AppBarLayout appBar, TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dropdown = dropdown;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.dropdownSecond = dropdownSecond;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
