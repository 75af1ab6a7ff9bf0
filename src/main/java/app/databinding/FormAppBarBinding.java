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

/**
 * Exposes a form under an app bar: two dropdowns, five text inputs, three labels, a title, an
 * image and a card. With no variables declared, callers read and write these fields directly.
 */
public abstract class FormAppBarBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownOne;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments bind by position. Five TextInputEditText and four TextView parameters share types,
   * so a swap compiles silently and wires inputs to the wrong fields.
   */
  protected FormAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleText, ImageView image,
      MaterialAutoCompleteTextView dropdownOne, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextView labelOne, TextView labelTwo,
      MaterialAutoCompleteTextView dropdownTwo, TextInputEditText inputThree, AppBarLayout appBar,
      TextView labelThree, TextInputEditText inputFour, TextInputEditText inputFive,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.image = image;
    this.dropdownOne = dropdownOne;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dropdownTwo = dropdownTwo;
    this.inputThree = inputThree;
    this.appBar = appBar;
    this.labelThree = labelThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.toolbar = toolbar;
  }
}
